/*
 * Pushes a loaded result into the list of its owning screen, with kind choosing both the owner's
 * type and whether rows are appended or replaced. Kinds 0, 1 and 3 append to the existing models,
 * which suits paged loads. Kinds 2 and 4, and kinds outside 0 to 5, switch a StateLayout between
 * empty and content and replace the models. The task only stores kind, owner and data, and nothing
 * happens until invoke runs.
 */
package app.adapter

import com.drake.brv.utils.*
import com.drake.statelayout.StateLayout
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailProductFragment
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.my.activity.MyIntentionsActivity
import com.zaldeto.jyrs.section.my.activity.PurchaseCourseActivity
import com.zaldeto.jyrs.section.my.fragment.BookmarkCoursesFragment
import com.zaldeto.jyrs.section.my.fragment.CollectionInformationFragment
import com.zaldeto.jyrs.section.search.fragment.ExhibitionSearchFragment

/** 统一的更新方法 */
class ListUpdateTask : () -> Any? {
    constructor(kind: Int, data: ClassifyData<*>, owner: Any?) {
        this.kind = kind
        this.data = data
        this.owner = owner
    }
    /**
     * Holds the same fields with the arguments in another order, and data is untyped here because
     * kind 5 needs a plain list.
     */
    constructor(kind: Int, owner: Any?, data: Any?) {
        this.kind = kind
        this.owner = owner
        this.data = data
    }

    /**
     * If a ClassifyData holds data that is not a List, the cast fails with ClassCastException.
     */
    override operator fun invoke(): Any? { when(kind){ 0->{ (owner as MyIntentionsActivity).binding.rvCourses.addModels((data as ClassifyData<*>).data as List<Any?>) }
        1->{ (owner as PurchaseCourseActivity).binding.rvCourses.addModels((data as ClassifyData<*>).data as List<Any?>) }
        2->{(owner as BookmarkCoursesFragment).binding.run {
            val classifyData = data as ClassifyData<*>
            // an empty result shows the empty state, otherwise the list content
            if ((classifyData.data as List<*>).isEmpty())
                stateLayout.showEmpty()
            else { stateLayout.showContent(); rvZone.models = classifyData.data as List<Any?> }
        }}
        3->{ (owner as CollectionInformationFragment).binding.rvZone.addModels((data as ClassifyData<*>).data as List<Any?>) }
        4->{(owner as ExhibitionSearchFragment).binding.run {
            val classifyData = data as ClassifyData<*>
            if ((classifyData.data as List<*>).isEmpty()) stateLayout.showEmpty()
            else { stateLayout.showContent(); rvZone.models = classifyData.data as List<Any?> }
        }}
        // Unlike the other kinds, data here is the list itself rather than a ClassifyData wrapper.
        5->{ (owner as BrandDetailProductFragment).binding.rvZone.addModels(data as List<Any?>) }
        else->{(owner as PostDetailsActivity).binding.run {
            val classifyData = data as ClassifyData<*>
            if ((classifyData.data as List<*>).isEmpty())
                stateLayout.showEmpty()
            else { stateLayout.showContent(); rvZone.models = classifyData.data as List<Any?> }
        }}
    }
        return Unit }
    val data:Any?
    val owner:Any?
    val kind:Int
}
