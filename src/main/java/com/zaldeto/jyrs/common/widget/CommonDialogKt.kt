/*
 * Each helper builds a config object by running the caller's lambda on fresh defaults. It then
 * shows a DialogX CustomDialog with one fixed layout and fills that layout's views from the config
 * inside onBind. The config's viewConfig hook receives the bound root view after the default texts
 * are set, so it can restyle them. Visibility switches applied after the hook override whatever it
 * did to those views. Buttons wired to cancelBlock either dismiss by themselves or defer to
 * cancelBlock, depending on isAutoClose, while ok handlers only call okBlock. The mask colour and
 * cancelable flag are set on the dialog that show returns.
 */
package com.zaldeto.jyrs.common.widget

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.zaldeto.jyrs.common.R
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.visible
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import wendu.dsbridge.DWebView

/**
 * Shows a two-button hint with plain text content, an optional title and an optional money flag.
 */
fun showBigHintDialog(
    config: (WebDialogConfig) -> Any?,
    okBlock: ((CustomDialog, View) -> Any?)? = null,
    cancelBlock: ((CustomDialog, View) -> Any?)? = null
) {
    // The lambda mutates a fresh WebDialogConfig, so fields it leaves alone keep their defaults,
    // and its return value is discarded.
    val dialogConfig = WebDialogConfig().apply(config::invoke)
    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_image_hint_dialog) {
        override fun onBind(dialog: CustomDialog, v: View) {
            val cancleTV = v.findViewById<TextView>(R.id.hint_cancle_tv)
            val linkLayout = v.findViewById<ViewGroup>(R.id.hint_bt_layout)
            val linkBT = v.findViewById<TextView>(R.id.mine_money_max_bt)
            val titleTV = v.findViewById<TextView>(R.id.hint_title_tv)
            val contentTV = v.findViewById<TextView>(R.id.hint_content_tv)
            val moneyFlagLayout = v.findViewById<View>(R.id.money_flag)

            titleTV.text = dialogConfig.title
            cancleTV.text = dialogConfig.cancelText
            linkBT.text = dialogConfig.okText

            contentTV.text = dialogConfig.content

            // Runs after the texts are set, so it can replace them, but before the visibility
            // switches below, which decide the final state of those views.
            dialogConfig.viewConfig?.invoke(v)


            // Both branches set visibility, so neither the layout default nor viewConfig decides
            // the money flag.
            if (dialogConfig.isShowMoneyFlag) {
                moneyFlagLayout.visible()
            } else {
                moneyFlagLayout.gone()
            }

            // Only hides the title; when isShowTitle is true nothing is changed, so the layout or
            // viewConfig decides.
            if (!dialogConfig.isShowTitle) {
                titleTV.gone()
            }

            // With isAutoClose the dialog closes and cancelBlock is not called; otherwise only
            // cancelBlock runs and the dialog stays open unless the block dismisses it.
            cancleTV.onClick {
                if (dialogConfig.isAutoClose) {
                    dialog.dismiss()
                } else {
                    cancelBlock?.invoke(dialog, v)
                }
            }

            // The whole button layout is the click target, and nothing here dismisses the dialog,
            // so okBlock must close it if needed.
            linkLayout.onClick {
                okBlock?.invoke(dialog, v)
            }
        }

    }).apply {
        // Applied on the dialog returned by show, after the show call has been made.
        maskColor = dialogConfig.backgroundColor
        isCancelable = dialogConfig.cancelable
    }
}

/**
 * Same flow as showBigHintDialog, but the content is a web page in a DWebView with an optional
 * gradient background instead of text.
 */
fun showWebHintDialog(
    config: (WebDialogConfig) -> Any?,
    okBlock: ((CustomDialog, View) -> Any?)? = null,
    cancelBlock: ((CustomDialog, View) -> Any?)? = null
) {

    val dialogConfig = WebDialogConfig().apply(config::invoke)
    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_web_hint_view) {
        override fun onBind(dialog: CustomDialog, v: View) {
            val cancleTV = v.findViewById<TextView>(R.id.hint_cancle_tv)
            val linkLayout = v.findViewById<ViewGroup>(R.id.hint_bt_layout)
            val linkBT = v.findViewById<TextView>(R.id.mine_money_max_bt)
            val titleTV = v.findViewById<TextView>(R.id.hint_title_tv)
            val wedView = v.findViewById<DWebView>(R.id.hint_dview)
            val backGround = v.findViewById<View>(R.id.dialog_background)
            val moneyFlagLayout = v.findViewById<View>(R.id.money_flag)

            titleTV.text = dialogConfig.title
            cancleTV.text = dialogConfig.cancelText
            linkBT.text = dialogConfig.okText
            dialogConfig.viewConfig?.invoke(v)

            // Called before the visibility switches and click wiring, so the page starts loading
            // as soon as the view is bound.
            initWebView(wedView, dialogConfig)

            // Both branches set visibility, so the gradient background follows the config even if
            // viewConfig changed it.
            if (dialogConfig.isShowGradient) {
                backGround.visible()
            } else {
                backGround.gone()
            }
            if (dialogConfig.isShowMoneyFlag) {
                moneyFlagLayout.visible()
            } else {
                moneyFlagLayout.gone()
            }

            if (!dialogConfig.isShowTitle) {
                titleTV.gone()
            }

            cancleTV.onClick {
                if (dialogConfig.isAutoClose) {
                    dialog.dismiss()
                } else {
                    cancelBlock?.invoke(dialog, v)
                }
            }

            linkLayout.onClick {
                okBlock?.invoke(dialog, v)
            }
        }

        // Clears the cache and history first so the page is not served from an earlier showing,
        // and enables JavaScript before loadUrl so scripts run on the first load.
        private fun initWebView(webView: DWebView?, dialogConfig: WebDialogConfig) {
            clearWebViewCache(webView)
            webView?.settings?.javaScriptEnabled = true
            webView?.loadUrl(dialogConfig.url.toString())
        }

        private fun clearWebViewCache(webView: DWebView?) {
            webView?.clearCache(true)
            webView?.clearHistory()
        }
    }).apply {
        maskColor = dialogConfig.backgroundColor
        isCancelable = dialogConfig.cancelable
    }
}


/**
 * Single-button hint whose only button closes the dialog or calls cancelBlock.
 */
fun showHintDialog(
    config: (HintDialogConfig) -> Any?,
    cancelBlock: ((CustomDialog, View) -> Any?)? = null
) {
    val dialogConfig = HintDialogConfig().apply(config::invoke)

    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_custom_hint) {
        override fun onBind(dialog: CustomDialog, v: View) {
            // Although its id suggests ok, this button is wired to the cancel path below.
            val cancleTV = v.findViewById<Button>(R.id.hint_ok_tv)
            val titleTV = v.findViewById<TextView>(R.id.hint_title_tv)
            val contentTV = v.findViewById<TextView>(R.id.hint_content_tv)

            titleTV.text = dialogConfig.title
            contentTV.text = dialogConfig.content
            cancleTV.text = dialogConfig.cancelText
            // With a null typeface Android uses the default typeface in the given style, for
            // example bold.
            contentTV.setTypeface(null, dialogConfig.contentTextStyle)
            dialogConfig.viewConfig?.invoke(v)

            if (!dialogConfig.isShowTitle) {
                titleTV.gone()
            }

            cancleTV.onClick {
                if (dialogConfig.isAutoClose) {
                    dialog.dismiss()
                } else {
                    cancelBlock?.invoke(dialog, v)
                }
            }
        }
    }).apply {
        maskColor = dialogConfig.backgroundColor
        isCancelable = dialogConfig.cancelable
    }
}

/**
 * Shows a title, text and image with no buttons, and returns the dialog so the caller can dismiss
 * it.
 */
fun showImageTipDialog(
    config: (HintDialogConfig) -> Any?,
    @DrawableRes id: Int = 0
): CustomDialog {
    val dialogConfig = HintDialogConfig().apply(config::invoke)
    return CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_image_hint) {
        override fun onBind(dialog: CustomDialog, v: View) {
            val titleTV = v.findViewById<TextView>(R.id.hint_title_tv)
            val contentTV = v.findViewById<TextView>(R.id.hint_content_tv)
            // An id of 0 means no image is set from this parameter.
            if (id != 0) {
                v.findViewById<ImageView>(R.id.bg_iv).setBackgroundResource(id)
            }
            titleTV.text = dialogConfig.title
            contentTV.text = dialogConfig.content


            contentTV.setTypeface(null, dialogConfig.contentTextStyle)
            dialogConfig.viewConfig?.invoke(v)

            // Set after the id parameter and viewConfig on the same view, so a nonzero imageBg
            // wins: with id A and imageBg B, B is shown.
            if (dialogConfig.imageBg != 0)
                v.findViewById<ImageView>(R.id.bg_iv).setBackgroundResource(dialogConfig.imageBg)

            if (!dialogConfig.isShowTitle) {
                titleTV.gone()
            }
        }
    }).apply {
        maskColor = dialogConfig.backgroundColor
        isCancelable = dialogConfig.cancelable
        isCancelable = dialogConfig.cancelable
    }
}

/**
 * Shows content text with one button and returns the dialog for the caller to hold or dismiss.
 */
fun showRedEnvelopeDialog(
    config: (HintDialogConfig) -> Any?,
    cancelBlock: ((CustomDialog, View) -> Any?)? = null
): CustomDialog {
    val dialogConfig = HintDialogConfig().apply(config::invoke)

    val dialog = CustomDialog.show(object :
        OnBindView<CustomDialog>(R.layout.layout_red_envelope_hint) {
        override fun onBind(dialog: CustomDialog, v: View) {
            val contentTV = v.findViewById<TextView>(R.id.hint_content_tv)
            val okBT = v.findViewById<View>(R.id.hint_ok_tv)

            contentTV.text = dialogConfig.content
            // The single button follows the isAutoClose rule of cancel buttons and passes its
            // click to cancelBlock.
            okBT.onClick {
                if (dialogConfig.isAutoClose) {
                    dialog.dismiss()
                } else {
                    cancelBlock?.invoke(dialog, v)
                }
            }
        }
    })

    return dialog.apply {
        maskColor = dialogConfig.backgroundColor
        isCancelable = dialogConfig.cancelable
        isCancelable = dialogConfig.cancelable
    }

}

/**
 * Overload picked by the TowDialogConfig lambda type, with separate cancel and ok buttons and
 * optional styled content.
 */
fun showHintDialog(
    config: (TowDialogConfig) -> Any?,
    okBlock: ((CustomDialog, View) -> Any?)? = null,
    cancelBlock: ((CustomDialog, View) -> Any?)? = null
) {

    val dialogConfig = TowDialogConfig().apply(config::invoke)
    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_custom_com_hint) {
        override fun onBind(dialog: CustomDialog, v: View) {
            val cancleTV = v.findViewById<TextView>(R.id.hint_ok_tv)
            val linkBT = v.findViewById<TextView>(R.id.hint_bt)
            val titleTV = v.findViewById<TextView>(R.id.hint_title_tv)
            val contentTV = v.findViewById<TextView>(R.id.hint_content_tv)

            titleTV.text = dialogConfig.title
            // A non-null contentTextCharSequence, such as spanned text, takes precedence over the
            // plain content string.
            if (dialogConfig.contentTextCharSequence == null) {
                contentTV.text = dialogConfig.content
            } else {
                contentTV.text = dialogConfig.contentTextCharSequence
            }
            contentTV.setTypeface(null, dialogConfig.contentTextStyle)
            cancleTV.text = dialogConfig.cancelText
            linkBT.text = dialogConfig.okText
            dialogConfig.viewConfig?.invoke(v)

            if (!dialogConfig.isShowTitle) {
                titleTV.gone()
            }

            cancleTV.onClick {
                if (dialogConfig.isAutoClose) {
                    dialog.dismiss()
                } else {
                    cancelBlock?.invoke(dialog, v)
                }
            }

            // Unlike the cancel button, this click never dismisses the dialog by itself.
            linkBT.onClick { okBlock?.invoke(dialog, v) }
        }
    }).apply {
        maskColor = dialogConfig.backgroundColor
        isCancelable = dialogConfig.cancelable
    }
}
