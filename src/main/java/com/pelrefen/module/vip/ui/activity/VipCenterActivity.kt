/*
 * Runs the membership center screen: it loads the member's status, shows the packages on offer,
 * lets the user pick one, places an order and waits for payment. Control starts in
 * initRequestData, which asks the view model for member data. processMemberData then switches the
 * header and panels on the member type and requests products, and the product observers fill the
 * two package groups and pick a default card. The selected field, shared by setBtnBg, the pay
 * click and the order dialog, maps the chosen card to a product. An order result opens a QR-code
 * dialog that polls the order every two seconds until payment succeeds, the dialog closes or the
 * activity is destroyed; after a success, member data is reloaded.
 */
package com.pelrefen.module.vip.ui.activity

import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModelLazy
import coil.load
import coil.size.Scale
import coil.transform.CircleCropTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrefen.composition.base.action.AnimAction
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.utils.DateUtils
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.bean.ProductsBean
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.composition.common.utils.toast
import com.pelrefen.module.vip.R
import com.pelrefen.module.vip.bean.OrderWeixinBean
import com.pelrefen.module.vip.databinding.VipActivityCenterBinding
import com.pelrefen.module.vip.ui.vm.VipViewModel
import com.yxing.ScanCodeConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The Route path lets the router open this screen by path. AndroidEntryPoint enables Hilt
 * injection and supplies the generated Hilt_ base class that this class extends.
 */
@AndroidEntryPoint
@Route(path = "/module_vip/VipCenterActivity")
class VipCenterActivity : Hilt_VipCenterActivity<VipActivityCenterBinding, VipViewModel>() {
    /**
     * Holds the scope of the current order-polling loop. It stays null until the first order
     * dialog is shown, and each new dialog replaces it with a fresh scope.
     */
    private var pollingScope: CoroutineScope? = null
    /**
     * Membership end timestamp copied from the member data. While it is still 0, the expiry dates
     * for the month and year cards are computed by formatFutureDate instead of being counted from
     * this value.
     */
    private var end: Long = 0
    /**
     * Stays empty until the product observers deliver data. setYearData, setTimeData, setBtnBg,
     * the pay click and the order dialog all read indexes 0 and 1 directly, so they rely on at
     * least two entries having arrived.
     */
    var productYearData: List<ProductsBean> = emptyList()
    var productTimeData: List<ProductsBean> = emptyList()
    private var dialog: BaseDialog? = null
    private var waitDialog: BaseDialog? = null

    // 0、1：次数套餐；2、3：月/年套餐；-1：未选择
    var selected = -1

    /**
     * Created lazily on first access through ViewModelLazy, which takes the class together with
     * the store, factory and creation-extras providers built from this activity.
     */
    override val mViewModel: VipViewModel by ViewModelLazy(
        VipViewModel::class,
        VipCenterViewModelStoreProvider(this),
        VipCenterDefaultFactoryProvider(this),
        VipCenterCreationExtrasProvider(null, this)
    )

    override fun createVB(): VipActivityCenterBinding =
        VipActivityCenterBinding.inflate(layoutInflater)

    /**
     * Sets up the agreement links, the avatar and the click handlers. Each of the four cards runs
     * setBtnBg and then setTextColor on itself, so the selection state and the highlight colours
     * change together.
     */
    override fun VipActivityCenterBinding.initView() {
        // The clickable part must occur inside the full text, because setTextviewClick locates it
        // with indexOf.
        val vipAgreement = "开通前请阅读《会员协议》"
        val convVipAgreement = "《会员协议》"
        val vipAgreementUrl = "https://app.vendor.example/docs/VIP%20Service%20Agreement.htm"

        setTextviewClick(vipAgreement, convVipAgreement, text2, vipAgreementUrl)
        setTextviewClick(vipAgreement, convVipAgreement, vipAgreement1, vipAgreementUrl)

        // Coil loads the bundled default avatar and crops it to a circle.
        avatarView.load(R.drawable.common_avatar) {
            transformations(CircleCropTransformation())
            scale(Scale.FILL)
        }

        orderView.setOnSingleClickListener(OpenOrderListClick)

        backView.setOnSingleClickListener {
            finish()
        }

        firstView.setOnSingleClickListener {
            setBtnBg(firstView)
            setTextColor(firstView)
        }

        secondView.setOnSingleClickListener {
            setBtnBg(secondView)
            setTextColor(secondView)
        }

        productMonth.setOnSingleClickListener {
            setBtnBg(productMonth)
            setTextColor(productMonth)
        }


        productYear.setOnSingleClickListener {
            setBtnBg(productYear)
            setTextColor(productYear)
        }

        // Maps the selected value to a product id. When nothing has been chosen (-1), an empty id
        // is passed to createOrder.
        payView.setOnSingleClickListener {
            val productId = when (selected) {
                0 -> productTimeData[0].id
                1 -> productTimeData[1].id
                2 -> productYearData[0].id
                3 -> productYearData[1].id
                else -> ""
            }
            mViewModel.createOrder(productId)
        }

    }

    /**
     * Fills the two count-based package cards from productTimeData. A promotion badge is shown
     * only when the package has a non-empty detail. INVISIBLE is used rather than GONE, so the
     * badge keeps its space in the layout.
     */
    private fun setTimeData() {
        if (productTimeData[0].detail.isNotEmpty()) {
            mBinding.firstPromotionView.visibility = View.VISIBLE
        } else {
            mBinding.firstPromotionView.visibility = View.INVISIBLE
        }

        if (productTimeData[1].detail.isNotEmpty()) {
            mBinding.secondPromotionView.visibility = View.VISIBLE
        } else {
            mBinding.secondPromotionView.visibility = View.INVISIBLE
        }

        mBinding.firstPriceView.setText(productTimeData[0].priceYuan)
        mBinding.firstDegreeView.text = productTimeData[0].times.toString() + "次"
        mBinding.firstPromotion.text = productTimeData[0].detail
        mBinding.secondPriceView.setText(productTimeData[1].priceYuan)
        mBinding.secondDegreeView.text = productTimeData[1].times.toString() + "次"

        mBinding.secondPromotion.text = productTimeData[1].detail
    }

    /**
     * Fills the month and year cards from productYearData[0] and [1]. The unit suffix is a fixed
     * prefix followed by the first character of the package name, so the name must not be empty,
     * because first() throws on an empty string.
     */
    private fun setYearData() {
        mBinding.monthNameView.text = productYearData[0].name
        mBinding.monthTimeView.text = productYearData[0].times
        mBinding.monthTimeAfterView.text = "次批改/" + productYearData[0].name.first()

        mBinding.yearNameView.text = productYearData[1].name
        mBinding.yearTimeView.text = productYearData[1].times
        mBinding.yearTimeAfterView.text = "次批改/" + productYearData[1].name.first()

        mBinding.monthPriceView.setText(productYearData[0].priceYuan)
        // When the month package has no original price, the struck-through label is hidden and its
        // text is left unchanged.
        if (productYearData[0].originalPrice.isNullOrEmpty()) {
            mBinding.monthOriginalView.visibility = View.INVISIBLE
        } else {
            mBinding.monthOriginalView.text = String.format(
                getString(R.string.vip_rmb),
                productYearData[0].originalPriceYuan
            )
        }
        // The flag is OR-ed into the existing paint flags, so any flags already set are kept. It
        // is applied even when the label is hidden.
        mBinding.monthOriginalView.paintFlags =
            mBinding.monthOriginalView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        mBinding.yearNameView.text = productYearData[1].name
        mBinding.yearPriceView.setText(productYearData[1].priceYuan)
        mBinding.yearOriginalView.text = String.format(
            getString(R.string.vip_rmb),
            productYearData[1].originalPriceYuan
        )
        mBinding.yearOriginalView.paintFlags =
            mBinding.yearOriginalView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Applies the selection for one of the four cards. It enables the pay button, records the card
     * index in selected, swaps in the selected background and check icon for that card, resets the
     * other three, and writes the price into the pay button's format string. A view that matches
     * no card changes nothing except enabling the pay button.
     */
    private fun setBtnBg(view: View) {
        mBinding.payView.isEnabled = true

        if (view == mBinding.firstView) {
            mBinding.endTimeView.setText("*现在购买，会员到期时间为")
            mBinding.endTimeTextView.setText("")
            mBinding.payView.text =
                String.format(getString(R.string.vip_pay), productTimeData[0].priceYuan)
            selected = 0
            mBinding.firstView.setBackgroundResource(R.drawable.vip_center_degree_bg_selected)
            mBinding.secondView.setBackgroundResource(R.drawable.vip_center_degree_bg)
            mBinding.productMonth.setBackgroundResource(R.drawable.vip_product_item_bg)
            mBinding.productYear.setBackgroundResource(R.drawable.vip_product_item_bg)

            mBinding.firstImageView.setVisible(true)
            mBinding.secondImageView.setVisible(false)
            mBinding.monthImageView.setVisible(false)
            mBinding.yearImageView.setVisible(false)

            // Mode 1 gives the selected count label its side and bottom margins and mode 0 removes
            // them from the other label. The agreement text gets a different top margin for each
            // count card: mode 3 for the first and mode 2 for the second.
            setTextViewMargin(mBinding.firstDegreeView, 1)
            setTextViewMargin(mBinding.secondDegreeView, 0)
            setTextViewMargin(mBinding.text2, 3)
        } else if (view == mBinding.secondView) {
            mBinding.endTimeView.setText("*现在购买，会员到期时间为")
            mBinding.payView.text =
                String.format(getString(R.string.vip_pay), productTimeData[1].priceYuan)
            selected = 1
            mBinding.firstView.setBackgroundResource(R.drawable.vip_center_degree_bg)
            mBinding.secondView.setBackgroundResource(R.drawable.vip_center_degree_bg_selected)
            mBinding.productMonth.setBackgroundResource(R.drawable.vip_product_item_bg)
            mBinding.productYear.setBackgroundResource(R.drawable.vip_product_item_bg)

            mBinding.secondImageView.setVisible(true)
            mBinding.firstImageView.setVisible(false)
            mBinding.monthImageView.setVisible(false)
            mBinding.yearImageView.setVisible(false)

            setTextViewMargin(mBinding.secondDegreeView, 1)
            setTextViewMargin(mBinding.firstDegreeView, 0)
            setTextViewMargin(mBinding.text2, 2)
        } else if (view == mBinding.productMonth) {
            // With no end timestamp yet, the package's days are handed to formatFutureDate.
            // Otherwise they are counted on from end through formatFutureDateFromTimestampAndDays.
            // In both cases the result is formatted as yyyy-MM-dd.
            if (end == 0L) {
                mBinding.endTimeTextView.setText(
                    DateUtils.formatFutureDate(
                        productYearData[0].days,
                        "yyyy-MM-dd"
                    )
                )
            } else {
                mBinding.endTimeTextView.setText(
                    DateUtils.formatFutureDateFromTimestampAndDays(
                        end,
                        productYearData[0].days,
                        "yyyy-MM-dd"
                    )
                )
            }
            mBinding.payView.text =
                String.format(getString(R.string.vip_pay), productYearData[0].priceYuan)
            selected = 2
            mBinding.firstView.setBackgroundResource(R.drawable.vip_center_degree_bg)
            mBinding.secondView.setBackgroundResource(R.drawable.vip_center_degree_bg)
            mBinding.productMonth.setBackgroundResource(R.drawable.vip_product_item_bg_selected)
            mBinding.productYear.setBackgroundResource(R.drawable.vip_product_item_bg)
            mBinding.monthImageView.setVisible(true)
            mBinding.secondImageView.setVisible(false)
            mBinding.firstImageView.setVisible(false)
            mBinding.yearImageView.setVisible(false)

            // Choosing a month or year card resets both count labels to mode 0 margins.
            setTextViewMargin(mBinding.firstDegreeView)
            setTextViewMargin(mBinding.secondDegreeView)
        } else if (view == mBinding.productYear) {
            if (end == 0L) {
                mBinding.endTimeTextView.setText(
                    DateUtils.formatFutureDate(
                        productYearData[1].days,
                        "yyyy-MM-dd"
                    )
                )
            } else {
                mBinding.endTimeTextView.setText(
                    DateUtils.formatFutureDateFromTimestampAndDays(
                        end,
                        productYearData[1].days,
                        "yyyy-MM-dd"
                    )
                )
            }
            mBinding.payView.text =
                String.format(getString(R.string.vip_pay), productYearData[1].priceYuan)
            selected = 3
            mBinding.firstView.setBackgroundResource(R.drawable.vip_center_degree_bg)
            mBinding.secondView.setBackgroundResource(R.drawable.vip_center_degree_bg)
            mBinding.productMonth.setBackgroundResource(R.drawable.vip_product_item_bg)
            mBinding.productYear.setBackgroundResource(R.drawable.vip_product_item_bg_selected)
            mBinding.yearImageView.setVisible(true)
            mBinding.secondImageView.setVisible(false)
            mBinding.monthImageView.setVisible(false)
            mBinding.firstImageView.setVisible(false)
            setTextViewMargin(mBinding.firstDegreeView)
            setTextViewMargin(mBinding.secondDegreeView)
        }
    }

    /**
     * First paints all ten name and price views in the dark colour, then recolours only the chosen
     * card's group with the highlight colour. The reset has to come first, or the previously
     * chosen card would stay highlighted.
     */
    private fun setTextColor(view: View) {
        val color = "#FF4343".toColorInt()
        val black = "#262627".toColorInt()
        val topViews = arrayOf(
            mBinding.firstRmbPrice,
            mBinding.firstPriceView,
            mBinding.secondRmbPrice,
            mBinding.secondPriceView,
            mBinding.monthNameView,
            mBinding.monthRmbView,
            mBinding.monthPriceView,
            mBinding.yearNameView,
            mBinding.yearRmbView,
            mBinding.yearPriceView
        )
        setGroupTextColor(topViews, black)
        if (view == mBinding.firstView) {
            val subViews =
                arrayOf(mBinding.firstRmbPrice, mBinding.firstPriceView)
            setGroupTextColor(subViews, color)

        } else if (view == mBinding.secondView) {
            val subViews =
                arrayOf(mBinding.secondRmbPrice, mBinding.secondPriceView)
            setGroupTextColor(subViews, color)
        } else if (view == mBinding.productMonth) {
            val subViews =
                arrayOf(mBinding.monthNameView, mBinding.monthRmbView, mBinding.monthPriceView)
            setGroupTextColor(subViews, color)
        } else if (view == mBinding.productYear) {
            val subViews =
                arrayOf(mBinding.yearNameView, mBinding.yearRmbView, mBinding.yearPriceView)
            setGroupTextColor(subViews, color)
        }
    }

    private fun setGroupTextColor(views: Array<TextView>, color: Int) {
        for (view in views) {
            view.setTextColor(color)
        }
    }

    /**
     * Adjusts margins by mode. Mode 0 (the default) sets the left, right and bottom margins to the
     * base_dp_0 dimension and keeps the top margin. Mode 1 uses base_dp_6 for the sides and
     * base_dp_5 for the bottom. Modes 2 and 3 change only the top margin, to base_dp_19 or
     * base_dp_24. Any other value does nothing. The cast requires the view's parent to be a
     * ConstraintLayout.
     */
    private fun setTextViewMargin(view: View, i: Int = 0) {
        when (i) {
            0 -> {
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                val leftMargin = resources.getDimensionPixelSize(R.dimen.base_dp_0)
                val rightMargin = resources.getDimensionPixelSize(R.dimen.base_dp_0)
                val bottomMargin = resources.getDimensionPixelSize(R.dimen.base_dp_0)

                params.setMargins(
                    leftMargin, params.topMargin,
                    rightMargin, bottomMargin
                )
                // Reassigning the params is what makes the view request a new layout with the
                // changed margins.
                view.layoutParams = params
            }

            1 -> {
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                val leftMargin = resources.getDimensionPixelSize(R.dimen.base_dp_6)
                val rightMargin = resources.getDimensionPixelSize(R.dimen.base_dp_6)
                val bottomMargin = resources.getDimensionPixelSize(R.dimen.base_dp_5)

                params.setMargins(
                    leftMargin, params.topMargin,
                    rightMargin, bottomMargin
                )
                view.layoutParams = params
            }

            2 -> {
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                val topMargin = resources.getDimensionPixelSize(R.dimen.base_dp_19)

                params.setMargins(
                    params.leftMargin, topMargin,
                    params.rightMargin, params.bottomMargin
                )
                view.layoutParams = params
            }

            3 -> {
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                val topMargin = resources.getDimensionPixelSize(R.dimen.base_dp_24)
                params.setMargins(
                    params.leftMargin, topMargin,
                    params.rightMargin, params.bottomMargin
                )
                view.layoutParams = params
            }
        }
    }

    /**
     * Colours one substring and attaches a MembershipAgreementSpan built with the url to it. For
     * the agreement text, the six characters before the bracketed title give start 6, and with the
     * six-character title end becomes 12, so the span covers the whole tail.
     */
    private fun setTextviewClick(
        fullText: String?,
        clickablePart: String?,
        textView: TextView,
        url: String?
    ) {
        // Returns before touching the view if any argument is null or empty. A clickable part that
        // is absent from the text would give start -1, which setSpan rejects.
        if (fullText.isNullOrEmpty() || clickablePart.isNullOrEmpty() || url.isNullOrEmpty()) return
        textView.setLinkTextColor(Color.parseColor("#1980FF"))
        val spannableString = SpannableString(fullText)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#1980FF"))
        val start = fullText.indexOf(clickablePart)
        val end = start + clickablePart.length
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(MembershipAgreementSpan(url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what delivers taps inside the text to clickable spans. Without it
        // the link would only be coloured.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannableString
    }

    /**
     * Requests member data first, then fills both name labels from the stored user bean.
     */
    override fun initRequestData() {
        mViewModel.getMemberData()
        // 设置昵称
        val userInfo = SpUtils.getBean("user", UserInfoBean::class.java)

        // 设置昵称
        val userName = userInfo?.userName
        // With no user name, the labels show a fixed prefix plus the last six characters of the
        // phone number, so 12345678901 yields 678901.
        if (userName.isNullOrEmpty()) {
            // 使用手机号后六位作为昵称
            val mobilePhone = userInfo?.mobilePhone
            val last6Digits = mobilePhone?.takeLast(6)
            mBinding.nameView.text = "薯包"+last6Digits
            mBinding.nameVipView.text = "薯包"+userInfo?.mobilePhone?.takeLast(6)
        } else {
            mBinding.nameView.text = userInfo?.userName
            mBinding.nameVipView.text = userInfo?.userName
        }
    }

    /**
     * Each observer ignores null values and passes non-null ones to the matching process function.
     */
    override fun initObserve() {
        mViewModel.memberData.observe(this) {
            it?.let {
                processMemberData(it)
            }
        }

        mViewModel.productYearData.observe(this) {
            it?.let {
                processYearData(it)
            }
        }

        mViewModel.productTimeData.observe(this) {
            it?.let {
                processTimeData(it)
            }
        }

        mViewModel.orderData.observe(this) {
            it?.let {
                processOrderData(it)
            }
        }

        mViewModel.paySuccess.observe(this) {
            it?.let {
                processPaySuccess(it)
            }
        }

        mViewModel.failedStatus.observe(this) {
            it?.let {
                processFailedStatus(it)
            }
        }
    }

    /**
     * Updates the header and panels from the member bean and requests products. Loading is shown
     * here and hidden when product data arrives or a request fails. The Html texts are set only on
     * API 24 and above, so on older devices those views keep their previous text.
     */
    private fun processMemberData(data: MemberBean) {
        if (data.orderFlag == 1) {
            mBinding.orderView.setVisible(true)
        } else {
            mBinding.orderView.setVisible(false)
        }

        showLoading()
        end = data.end
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.dosageEndTimeView.text = Html.fromHtml(
                String.format(
                    getString(R.string.vip_end_time1),
                    DateUtils.getDateFormatString(data.end, "yyyy-MM-dd")
                ), Html.FROM_HTML_MODE_LEGACY
            )
        }

        // Type 0 shows the non-member status and only asks for product set 1. Type 1 depends on
        // expire: 0 shows remaining uses and the end date and asks for sets 1 and 2, while 1 shows
        // the expired status and asks for set 1. Type 2 hides the product panel and asks only for
        // set 2. Any other type leaves the views unchanged.
        when (data.type) {
            0 -> {
                mBinding.vipView.setVisible(false)
                mBinding.statusView.setVisible(true)
                mBinding.nameVipView.setVisible(false)
                mBinding.nameView.setVisible(true)
                mBinding.statusView.text = "暂无会员"
                mBinding.dosageView.setVisible(false)
                mBinding.productView.setVisible(true)
                mViewModel.getProducts(1)

            }

            1 -> {
                // Remaining uses are clamped at zero. For example, 10 allowed and 12 used gives 0
                // rather than -2.
                val dosage = Math.max(data.times - data.usedTimes, 0L)
                mBinding.vipView.setVisible(true)
                mBinding.topNameView.text = "薯包会员"
                when (data.expire) {
                    0 -> {
                        mBinding.topIconView.setImageResource(R.drawable.vip_icon)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            mBinding.topTimeView.text =
                                Html.fromHtml(
                                    String.format(
                                        getString(R.string.vip_end_time2),
                                        dosage
                                    ), Html.FROM_HTML_MODE_LEGACY
                                )
                            mBinding.topDateView.text = Html.fromHtml(
                                String.format(
                                    getString(R.string.vip_end_time3),
                                    DateUtils.getDateFormatString(data.end, "yyyy-MM-dd"),
                                    DateUtils.daysUntilTimestamp(data.end).toString()
                                ), Html.FROM_HTML_MODE_LEGACY
                            )
                        }
                        mBinding.statusView.setVisible(false)
                        mBinding.nameVipView.setVisible(true)
                        mBinding.nameView.setVisible(false)
                        mBinding.dosageView.setVisible(true)
                        mBinding.productView.setVisible(true)
                        mViewModel.getProducts(1)
                        mViewModel.getProducts(2)
                    }

                    1 -> {
                        mBinding.topIconView.setImageResource(R.drawable.vip_none_icon)
                        mBinding.topTimeView.text = "剩余批改次数：0次（含加量包）"
                        mBinding.statusView.setVisible(true)
                        mBinding.nameVipView.setVisible(false)
                        mBinding.nameView.setVisible(true)
                        mBinding.dosageView.setVisible(false)
                        mBinding.productView.setVisible(true)
                        mViewModel.getProducts(1)
                        val date =
                            DateUtils.getDateFormatString(data.end, "yyyy-MM-dd")
                        mBinding.statusView.text = "会员已过期，到期时间$date"
                        mBinding.topDateView.text = "会员已过期，到期时间$date"
                        val drawable = ContextCompat.getDrawable(this, R.drawable.vip_none_icon)
                        mBinding.statusView.setCompoundDrawablesWithIntrinsicBounds(
                            drawable,
                            null,
                            null,
                            null
                        )
                    }
                }
            }

            2 -> {
                val dosage = Math.max(data.times - data.usedTimes, 0L)
                mBinding.vipView.setVisible(true)
                mBinding.statusView.setVisible(false)
                mBinding.nameVipView.setVisible(true)
                mBinding.nameView.setVisible(false)
                mBinding.productView.setVisible(false)
                mBinding.dosageView.setVisible(true)
                mBinding.topDateView.setVisible(false)
                mBinding.topIconView.setImageResource(R.drawable.vip_icon)
                mViewModel.getProducts(2)
                mBinding.topNameView.text = "薯包畅享会员"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mBinding.topTimeView.text =
                        Html.fromHtml(
                            String.format(
                                getString(R.string.vip_end_time2),
                                dosage
                            ), Html.FROM_HTML_MODE_LEGACY
                        )
                }
            }
        }


    }

    /**
     * Stores the month and year packages and fills their cards. The month card is selected by
     * default only while dosageView is GONE; otherwise the current selection is kept.
     */
    private fun processYearData(data: List<ProductsBean>) {
        hideLoading()
        productYearData = data
        setYearData()
        if (mBinding.dosageView.visibility == View.GONE) {
            setBtnBg(mBinding.productMonth)
            setTextColor(mBinding.productMonth)
        }
    }

    /**
     * Stores the count packages and always selects the first card. If this data arrives after the
     * year data, it replaces any month default chosen there.
     */
    private fun processTimeData(data: List<ProductsBean>) {
        hideLoading()
        productTimeData = data
        setTimeData()
        setBtnBg(mBinding.firstView)
        setTextColor(mBinding.firstView)
    }

    /**
     * Builds and shows the payment dialog for a new order. Showing it starts polling with the
     * order id, fills in the price of the selected card and draws a QR code of codeUrl at size
     * 500. Cancelling or dismissing it stops the polling.
     */
    private fun processOrderData(data: OrderWeixinBean) {
        dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(this)
            .setContentView(R.layout.vip_pay_dialog)
            .setAnimStyle(AnimAction.ANIM_SCALE)
            .setOnClickListener(R.id.backView, OrderDialogDismissListener())
            .setOnCreateListener(OrderDialogCreateListener())
            .addOnShowListener(object : BaseDialog.OnShowListener {
                override fun onShow(dialog: BaseDialog?) {
                    startPolling(data.orderId)

                    val moneyText = dialog?.getContentView()?.findViewById<TextView>(R.id.tvMoneyView)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // This uses the same index mapping as the pay click, so the price shown
                        // belongs to the product that was ordered. The price text is only filled
                        // on API 24 and above.
                        val price = when (selected) {
                            0 -> productTimeData[0].priceYuan
                            1 -> productTimeData[1].priceYuan
                            2 -> productYearData[0].priceYuan
                            3 -> productYearData[1].priceYuan
                            else -> ""
                        }

                        if (moneyText != null) {
                            moneyText.text = Html.fromHtml(
                                String.format(
                                    getString(R.string.vip_dialog_money),
                                    price
                                ), Html.FROM_HTML_MODE_LEGACY
                            )
                        }
                    }

                    val bitmap = ScanCodeConfig.createQRCode(data.codeUrl, 500, Color.BLACK, Color.TRANSPARENT)
                    val contentView = dialog?.getContentView()
                    contentView?.let {
                        val dialogBinding = it.findViewById<ImageView>(R.id.zxImageView)
                        dialogBinding?.setImageBitmap(bitmap)
                    }
                }

            })
            .addOnCancelListener(object : BaseDialog.OnCancelListener {
                override fun onCancel(dialog: BaseDialog?) {
                    pollingScope?.cancel()
                }

            })
            .addOnDismissListener(object : BaseDialog.OnDismissListener {
                override fun onDismiss(dialog: BaseDialog?) {
                    pollingScope?.cancel()
                }

            })
            .setOnKeyListener(OrderDialogKeyListener())
            .create()
        dialog?.show()

    }

    /**
     * Only a true value is acted on. Dismissing the dialog also fires its dismiss listener, which
     * cancels polling; after one second member data is fetched again, which re-runs
     * processMemberData and the product requests.
     */
    private fun processPaySuccess(data: Boolean) {
        if (data) {
            // 支付成功
            dialog?.dismiss()
            pollingScope?.cancel()
            toast(this, "支付成功")
            // 支付成功后再获取最新的会员信息
            CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                mViewModel.getMemberData()
            }
        }
    }

    /**
     * Hides loading and shows a generic failure toast whatever value arrives, so the loading
     * started in processMemberData does not stay on screen.
     */
    private fun processFailedStatus(data: Boolean) {
        hideLoading()
        toast(this, "请求失败，请稍后再试")
    }


    /**
     * Runs the order query on the main dispatcher every 2000 ms until the scope is cancelled. The
     * catch also swallows the CancellationException thrown by delay, and the loop then ends
     * because isActive has become false.
     */
    private fun startPolling(data: String) {
        pollingScope = CoroutineScope(Dispatchers.Main)
        pollingScope?.launch {
            while (isActive) {
                try {
                    mViewModel.queryOrderByOrderId(data)
                    delay(2000) // 轮询间隔时间，单位为毫秒
                } catch (e: Exception) {
                    // 忽略本次异常，继续轮询
                }
            }
        }
    }

    /**
     * Cancels any running polling, so order queries stop once the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        pollingScope?.cancel()
    }

    /**
     * Runs the base status-bar setup first, then passes the binding's titleBar to
     * StatusBarUtils.setTitleBar.
     */
    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setTitleBar(mBinding.titleBar)
    }
}
