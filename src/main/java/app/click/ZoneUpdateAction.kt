/*
 * Fills or refreshes the zone list of an exhibition search fragment from a ClassifyData payload
 * when invoked. The public constructor's argument order picks the mode. Fragment first appends the
 * models. Data first replaces them and switches the state layout between empty and content.
 */
package app.click

import app.function.ZeroArgCallback
import app.recycler.RecyclerUtils
import com.drake.statelayout.StateLayout
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.search.fragment.ExhibitionSearchFragment

class ZoneUpdateAction private constructor(
    private val kind: Int,
    private val fragment: ExhibitionSearchFragment,
    private val data: ClassifyData<*>
) : ZeroArgCallback{

    constructor(exhibitionFragment: ExhibitionSearchFragment, classifyData: ClassifyData<*>) :
            this(0, exhibitionFragment, classifyData)

    constructor(classifyData: ClassifyData<*>, exhibitionFragment: ExhibitionSearchFragment) :
            this(1, exhibitionFragment, classifyData)


    override fun invoke(): Unit {
        when(kind){
            // Appends without touching the state layout. A null payload is passed on as null, and
            // a non-list payload throws ClassCastException.
            0 -> RecyclerUtils.addModels(fragment.binding.rvZone, data.data as List<*>?)
            else ->  fragment.binding.run {
                //更新
                if ((data.data as List<*>).isEmpty()) {
                    // An empty list goes to showEmpty and leaves the rvZone items unchanged.
                    stateLayout.showEmpty()
                } else {
                    stateLayout.showContent()
                    RecyclerUtils.setModels(rvZone, data.data as List<*>?)
                }
            }
        }

    }



}
