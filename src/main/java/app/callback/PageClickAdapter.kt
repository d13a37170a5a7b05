package app.callback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import com.zhpan.bannerview.BannerViewPager

// Forwards banner page clicks and fragment results to the wrapped two-argument action.
class PageClickAdapter(val action: Function2<Any?, Any?, Any?>, val kind: Int) : BannerViewPager.OnPageClickListener, FragmentResultListener {
    /**
     * Every kind makes the same call. The arguments go as (banner, position), the same order as this
     * method's parameters.
     */
    override fun onPageClick(banner: View, position: Int) {
                when (kind) {
            0 -> action.invoke(banner, position)
            1 -> action.invoke(banner, position)
            2 -> action.invoke(banner, position)
            3 -> action.invoke(banner, position)
            else -> action.invoke(banner, position)
         }
      }

      /**
       * kind is ignored here. The action gets the request key and the result, as fragment-ktx's
       * setFragmentResultListener hands them on.
       */
      override fun onFragmentResult(requestKey: String, result: Bundle) {
          action.invoke(requestKey, result)
    }
}
