/*
 * Shows a swipeable gallery of image strings that arrive as route extras, with one image per pager
 * page, and opens on the requested page. initView has to store the pager before initRequestData
 * runs, because initRequestData attaches the adapter and indicator to it. The image count decides
 * the indicator: none for one image, dots, or a "current/total" label fed by the page callback.
 * Tapping any page closes the screen.
 */
package com.pelrefen.composition.common.ui

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrefen.composition.base.mvvm.vm.EmptyViewModel
import com.pelrefen.composition.common.R
import com.pelrefen.composition.common.databinding.CommonImagePreviewActivityBinding
import com.pelrefen.composition.common.ui.adapter.ImagePreviewAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import kotlin.jvm.JvmField
import me.relex.circleindicator.CircleIndicator3

@AndroidEntryPoint
@Route(path = "/module_common/ImagePreviewActivity")
class ImagePreviewActivity :
    Hilt_ImagePreviewActivity<CommonImagePreviewActivityBinding, EmptyViewModel>(),
    BaseQuickAdapter.OnItemClickListener<String> {

    /**
     * Pager positions are 0-based; without an "index" extra the preview starts on the first image.
     */
    @Autowired(name = "index")
    @JvmField
    var index = 0
    /**
     * Filled from the "images" extra, and each string becomes one pager page.
     */
    @Autowired(name = "images")
    lateinit var images : ArrayList<String>
    @Inject
    lateinit var adapter: ImagePreviewAdapter

    private val circleIndicatorView by lazy {  findViewById<CircleIndicator3>(R.id.ci_image_preview_indicator)}
    private val textIndicatorView by lazy {  findViewById<TextView>(R.id.tv_image_preview_indicator)}
    private lateinit var viewPager2: ViewPager2

    private val mPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Converts the 0-based position for display, so the third of 12 pages reads
                // "3/12".
                textIndicatorView?.text = "${position + 1}/${adapter.items.size}"
            }
        }

    override fun initObserve() {

    }
    override fun initRequestData() {
        // An empty list closes the screen before any adapter is attached, so a blank pager is
        // never shown.
        if (images.isNullOrEmpty()) {
            finish()
            return
        }
        adapter.submitList(images)
        adapter.setOnItemClickListener(this)
        viewPager2.adapter = adapter
        // With a single image, no indicator is shown and the start index is never applied, since
        // page 0 is the only page.
        if (images.size != 1) {
            // Dots for fewer than 10 images, a "current/total" text otherwise
            if (images.size < 10) {
                circleIndicatorView?.visibility = View.VISIBLE
                circleIndicatorView?.setViewPager(viewPager2)
            } else {
                textIndicatorView?.visibility = View.VISIBLE
                viewPager2.registerOnPageChangeCallback(mPageChangeCallback)
            }
            // An index past the end leaves the pager on page 0; passing false jumps there without
            // a scroll animation.
            if (index < images.size) {
                viewPager2.setCurrentItem(index, false)
            }
        }
    }

    override val mViewModel: EmptyViewModel by viewModels()

    override fun createVB(): CommonImagePreviewActivityBinding {
        return CommonImagePreviewActivityBinding.inflate(layoutInflater)
    }

    override fun CommonImagePreviewActivityBinding.initView() {
        viewPager2 = vpImagePreviewPager
        // Keeps up to three pages on each side of the current one attached.
        viewPager2.offscreenPageLimit = 3
    }

    override fun onClick(
        adapter: BaseQuickAdapter<String, *>,
        view: View,
        position: Int,
    ) {
        // Skips finish when a tap lands while the screen is already closing.
        if (!isFinishing && !isDestroyed) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the label callback, which is registered only in the text-indicator mode.
        viewPager2.unregisterOnPageChangeCallback(mPageChangeCallback)
    }
}
