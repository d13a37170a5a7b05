/*
 * Full-screen pager that previews a list of image URLs passed in through the intent. start builds
 * the intent with the list and a starting index. initData reads them back and fills a
 * BindingAdapter whose pages load each URL and close the activity on tap. It then picks a page
 * indicator by list size. mPageChangeCallback is shared between initData, which registers it, and
 * onDestroy, which removes it.
 */
package com.zaldeto.jyrs.common.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.databinding.ImagePreviewActivityBinding
import com.zaldeto.jyrs.databinding.ImagePreviewItemBinding
import app.binding.callbacks.loadImage
import java.io.Serializable

/**
 * 图片预览
 */
class ImagePreviewActivity : BaseActivity<ImagePreviewActivityBinding>() {
    /**
     * Updates the text counter; it is registered only when the list has 10 or more images.
     */
    private val mPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Shows a 1-based position over the list size, so page index 4 of 12 images reads
                // "5/12"; the list is read again from the intent on each page change.
                binding.tvImagePreviewIndicator.text =
                    (position + 1).toString() + "/" + intent.getStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST)!!.size
            }
        }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun initView(bundle: Bundle?) {
        setFitSystemForFullScreenTheme(view = binding.vpImagePreviewPager)
        // Keeps three pages on each side of the current one built, so nearby images are ready when
        // swiped to.
        binding.vpImagePreviewPager.offscreenPageLimit = 3
    }

    public override fun initData() {
        val urls = intent.getStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST)
        // A missing or empty list closes the preview at once, which also protects the size checks
        // below.
        if (urls == null || urls.isEmpty()) {
            finish()
            return
        }
        // Each page is a String URL shown with image_preview_item, and tapping the photo ends the
        // activity.
        binding.vpImagePreviewPager.adapter = BindingAdapter().apply {
            addType<String>(R.layout.image_preview_item)
            onBind {
                getBinding<ImagePreviewItemBinding>().photoview.loadImage(getModel<Any>())
            }
            onClick(R.id.photoview) { finish() }
            models = urls
        }
        // With one image, neither indicator is shown and the starting index is ignored. start
        // sends a single URL for lists over 2000, so the index it also sends is never applied in
        // that case.
        if (urls.size != 1) {
            // Two to nine images use the ciImagePreviewIndicator view bound to the pager; ten or
            // more use the text counter driven by mPageChangeCallback.
            if (urls.size < 10) {
                binding.ciImagePreviewIndicator.visibility = View.VISIBLE
                binding.ciImagePreviewIndicator.setViewPager(binding.vpImagePreviewPager)
            } else {
                if (binding.tvImagePreviewIndicator != null) binding.tvImagePreviewIndicator.visibility =
                    View.VISIBLE
                if (binding.vpImagePreviewPager != null) binding.vpImagePreviewPager.registerOnPageChangeCallback(
                    mPageChangeCallback
                )
            }
            val position = intent.getIntExtra(INTENT_KEY_IN_IMAGE_INDEX, 0)
            // An index past the end is dropped and the pager stays on the first page; false makes
            // the pager jump there without a scroll animation.
            if (position < urls.size && binding.vpImagePreviewPager != null) binding.vpImagePreviewPager.setCurrentItem(
                position, false
            )
        }
    }

    override fun initListener() {}
    override fun onDestroy() {
        super.onDestroy()
        // Removes the counter callback from the pager when the activity ends.
        if (binding.vpImagePreviewPager != null) binding.vpImagePreviewPager.unregisterOnPageChangeCallback(
            mPageChangeCallback
        )
    }

    companion object {
        private const val INTENT_KEY_IN_IMAGE_LIST = "imageList"
        private const val INTENT_KEY_IN_IMAGE_INDEX = "imageIndex"

        /** 预览页的一张图片 */
        @JvmStatic
        fun bindPhotoHolder(holder: BindingAdapter.BindingViewHolder) {
            // Same binding as the onBind block in initData: the holder's model is passed to
            // loadImage.
            holder.getBinding<ImagePreviewItemBinding>().photoview.loadImage(holder.getModel<Any>())
        }

        /** 每张图片都用image_preview_item */
        @JvmStatic
        fun itemLayoutId(position: Int, url: String): Int = R.layout.image_preview_item

        /** 点图片关闭预览 */
        @JvmStatic
        fun onImageClick(activity: ImagePreviewActivity, holder: BindingAdapter.BindingViewHolder, position: Int) {
            activity.finish()
        }

        /**
         * Wraps one URL in a one-item list and opens the preview at index 0.
         */
        fun start(context: Context, url: String) {
            val urls = ArrayList<String>(1)
            urls.add(url)
            start(context, urls)
        }

        fun start(context: Context, urls: List<String>) {
            start(context, urls, 0)
        }

        fun start(context: Context, urls: List<String>, position: Int) {
            if (urls.isEmpty()) return
            val intent = Intent(context, ImagePreviewActivity::class.java)
            // 列表过大时只传当前位置的图片
            var temp = urls
            // Lists over 2000 URLs are cut down to the one at position; for example, 2500 URLs
            // with position 7 send only the eighth URL.
            if (urls.size > 2000) {
                temp = listOf(
                    urls[position]
                )
            }
            // An ArrayList is stored as it is; any other List is copied into an ArrayList so it
            // can go in as a Serializable extra that getStringArrayListExtra reads back.
            if (temp is ArrayList<*>) intent.putExtra(
                INTENT_KEY_IN_IMAGE_LIST,
                temp as Serializable
            ) else intent.putExtra(
                INTENT_KEY_IN_IMAGE_LIST, ArrayList(
                    temp
                )
            )
            intent.putExtra(INTENT_KEY_IN_IMAGE_INDEX, position)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as an application context.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
