/*
 * Forwards WebChromeClient fullscreen requests to BrandDetailHomeFragment.toggleCustomView.
 * Entering passes the custom view and its callback after the base handling, and leaving passes
 * nulls before it.
 */
package app.callbacks

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailHomeFragment

class FullscreenChromeClient(private val fragment: BrandDetailHomeFragment, view: WebView) : WebChromeClient() {

    override fun onHideCustomView() {
        fragment.toggleCustomView(false, null, null)
        super.onHideCustomView()
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        fragment.toggleCustomView(true, view, callback)
    }

}
