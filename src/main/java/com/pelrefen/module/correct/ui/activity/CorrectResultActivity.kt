/*
 * Shows the result of an essay correction. The screen either submits the essay text or starts from
 * an existing result id, polls for the result and draws scores, annotations and comments in a main
 * view and a draggable bottom sheet. CorrectViewModel LiveData reaches initObserve, whose handlers
 * route each response. processResultData picks the loading, partial, error or finished layout from
 * the two stage statuses, and polling repeats every 5 seconds until a terminal state cancels
 * pollingScope. pollingScope also decides whether the three back paths show a one-time leave
 * confirmation. The screen also reads the summary aloud through NativeNui TTS into AliAudioPlayer,
 * runs a share flow and routes practice buttons by membership and daily credits.
 */
package com.pelrefen.module.correct.ui.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeTtsCallback
import com.alibaba.idst.nui.NativeNui
import com.binioter.guideview.GuideBuilder
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.pelrefen.composition.base.BaseApplication
import com.pelrefen.composition.base.eventBus.ResultEvent
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.other.CoilEngine
import com.pelrefen.composition.base.utils.ActivityStackManager
import com.pelrefen.composition.base.utils.EventBusUtils
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.StateLayoutEnum
import com.pelrefen.composition.base.utils.VoiceUtil
import com.pelrefen.composition.base.utils.network.NetworkStateClient
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.base.widget.SmartTextView
import com.pelrefen.composition.base.widget.subsectionSeekBar.OnSubsectionSeekBarChangeListener
import com.pelrefen.composition.common.bean.FineProse
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.bean.ResultBean
import com.pelrefen.composition.common.bean.SummaryScore
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.composition.common.constant.NetBaseUrlConstant
import com.pelrefen.composition.common.ui.widget.AliAudioPlayer
import com.pelrefen.composition.common.ui.widget.CustomGridView
import com.pelrefen.composition.common.ui.widget.PlayStateListener
import com.pelrefen.composition.common.utils.FlutterUtils
import com.pelrefen.module.correct.R
import com.pelrefen.module.correct.bean.DailyBean
import com.pelrefen.module.correct.bean.PushBean
import com.pelrefen.module.correct.bean.ScoreBean
import com.pelrefen.module.correct.databinding.CorrectActivityResultBinding
import com.pelrefen.module.correct.ui.adapter.ScoreAdapter
import com.pelrefen.module.correct.ui.adapter.WordAdapter
import com.pelrefen.module.correct.ui.adapter.WriteAdapter
import com.pelrefen.module.correct.ui.vm.CorrectViewModel
import com.pelrefen.module.correct.ui.widget.ContentDetailDialog
import com.pelrefen.module.correct.ui.widget.CorrectConfigShareDialog
import com.pelrefen.module.correct.ui.widget.CorrectSepcialDialog
import com.pelrefen.module.correct.ui.widget.CorrectShareDialog
import com.pelrefen.module.correct.ui.widget.SimpleComponent
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.umeng.socialize.UMShareAPI
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.hjq.toast.Toaster
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

@AndroidEntryPoint
@Route(path = "/module_correct/CorrectResultActivity")
class CorrectResultActivity :
    Hilt_CorrectResultActivity<CorrectActivityResultBinding, CorrectViewModel>() {
    /**
     * Essay text to submit. A non-empty value with no gptId starts a new submission in
     * initRequestData. When gptId is set, the refresh button uses it to choose between restarting
     * polling and a single fetch.
     */
    @Autowired(name = "content")
    @JvmField
    var content: String? = null

    /**
     * Sent to getResult through toString(), so a null title arrives as the text "null". title,
     * contentDetail and questionId all follow this rule.
     */
    @Autowired(name = "title")
    @JvmField
    var title: String? = ""

    /**
     * Essay prompt. titleView opens it in ContentDetailDialog. When the server's
     * submitAnswer.contentDetail is non-empty, setArticleViewData and setViewData overwrite this
     * field with it.
     */
    @Autowired(name = "contentDetail")
    @JvmField
    var contentDetail: String? = ""

    /**
     * Overwritten by setViewData with submitAnswer.questionId. processMemberData1 passes it with
     * style to getCv for the model-essay branch.
     */
    @Autowired(name = "questionId")
    @JvmField
    var questionId: String? = ""

    /**
     * Receives the proofreading keyword list in setViewData. writeHelper shows it under a
     * HeadAdapter header inside writeRecycler.
     */
    @Inject
    lateinit var writeAdapter: WriteAdapter

    /**
     * Receives fineProseList in setViewData. wordHelper shows it under a WordHeadAdapter header
     * inside goodWordRecycler.
     */
    @Inject
    lateinit var wordAdapter: WordAdapter

    /**
     * The three helpers are built in the initRecycler, initWriteRecycler and initWordRecycler
     * steps of initView. They must exist before any result arrives, because the adapters they wrap
     * get submitList calls.
     */
    private lateinit var wordHelper: QuickAdapterHelper

    private lateinit var writeHelper: QuickAdapterHelper

    private lateinit var helper: QuickAdapterHelper

    /**
     * Shows the up to six rated dimensions that summaryScoreToScoreBeanList builds.
     * mAdapter.submitList receives null when the summary has no score block.
     */
    @Inject
    lateinit var mAdapter: ScoreAdapter

    // 轮询协程
    private var pollingScope: CoroutineScope? = null
    /**
     * Stays true until getMemberData (from onResume) or getMemberData1 returns. When true,
     * processDailyResult skips the per-exercise credit checks.
     */
    private var isVip = true
    /**
     * Set from membership data. processMemberData1 only navigates or opens the model essay when
     * this is true; otherwise it shows the member dialog.
     */
    private var hasTimes = false
    /**
     * Updated by networkConnectChange. processGptFailedResult checks it so that a generic failure
     * while offline returns before any dialog opens.
     */
    private var networkIsConnected = true
    /**
     * Set to false while the bottom sheet is dragging or expanded, so taps on the annotated essay
     * grid do not open a bubble over the sheet. Set back to true when the sheet collapses.
     */
    private var showPopup = true
    /**
     * Replaced on every startProgressWithApiCall. It is lateinit, so both that method and
     * onDestroy check ::handler.isInitialized before removing callbacks.
     */
    private lateinit var handler: Handler
    /**
     * Gate for the progress runnable. stopProgress sets it to false so the running loop exits on
     * its next 100 ms tick without the handler being cleared.
     */
    private var isProgressActive = true
    /**
     * Copied from the result and handed to CorrectShareDialog. Terms 20 and 30 switch the badge
     * from a level image to digit images.
     */
    private var schoolTerm = 0
    /**
     * Writing style from summary.style. processMemberData1 sends it to getCv for VIP users.
     */
    private var style = ""
    private var status = 0

    /**
     * Link key from getUserLinkKey. showShareDialog appends it as the code query of the share URL.
     */
    private var codeData = ""
    /**
     * Essay text kept for the share card. showShareDialog uses its first 50 characters.
     */
    private var shareContent = ""
    /**
     * Last non-null score list. A later result without scores keeps the previous list for sharing.
     */
    private var shareList = listOf<ScoreBean>()
    private var shareLevel = ""
    private var shareScore = 0

    /**
     * Avatar picks for the share config dialog. It is lateinit, so it must be assigned before a
     * request-1001 result reaches onActivityResult, or reading it throws.
     */
    lateinit var shareImageList: ArrayList<LocalMedia>

    /**
     * Correction id. Empty means nothing has been submitted yet. processGptId sets it once the
     * submission returns, and startPolling, the refresh button, the retry dialog and
     * updatePushData all read it.
     */
    @Autowired(name = "id")
    @JvmField
    var gptId: String? = null

    /**
     * Entry kind from the route, defaulting to 1. With source not 1, type 1 leaves to the home
     * route after posting a resultToCamera event, type 2 simply finishes, and any other value does
     * nothing.
     */
    @Autowired(name = "type")
    @JvmField
    var type = 1

    /**
     * A value of 1 makes every leave path just finish, whatever type is.
     */
    @Autowired(name = "source")
    @JvmField
    var source = 0

    /**
     * Kept as a field so onActivityResult can push a cropped avatar back into the dialog that is
     * still open.
     */
    private lateinit var correctConfigDialogBuilder: CorrectConfigShareDialog.Builder

    private var correctConfigDialog: BaseDialog? = null

    override fun createVB(): CorrectActivityResultBinding {
        return CorrectActivityResultBinding.inflate(layoutInflater)
    }

    override val mViewModel: CorrectViewModel by viewModels()

    /**
     * Set only when tts_initialize returns 0. Until then the voice button requests a token instead
     * of playing.
     */
    var initialized = false

    /**
     * Set by the player's playStart callback. It is cleared by playOver and by stop(), and it
     * decides whether the voice button plays or stops.
     */
    var isPlaying = false
    /**
     * TTS engine in TTS mode. Parameters are set in initVoice and play, and the engine is released
     * in onDestroy.
     */
    var nui_tts_instance: NativeNui = NativeNui(Constants.ModeType.MODE_TTS)

    /**
     * PCM player fed by the TTS data callback. When playback ends, playOver clears isPlaying and
     * stop() resets the voice button.
     */
    private val mAudioTrack =
        AliAudioPlayer(object : PlayStateListener {
            override fun playOver() {
                isPlaying = false
                stop()
            }

            override fun playStart() {
                isPlaying = true
            }

        })

    /**
     * Spoken text, assembled in setViewData. It stays empty until a full result has been shown.
     */
    private var ttsText = ""

    private var animator: ObjectAnimator? = null

    private fun initTest() {
        val rawRes = BaseApplication.context.resources.openRawResource(R.raw.result)
        val content = rawRes.bufferedReader().use {
            it.readText()
        }
        val bean = Gson().fromJson(content, ResultBean::class.java)
        processResultData(bean)
    }

    /**
     * creditType travels through getDailyCredit and comes back as data.second in
     * processDailyResult: 0 is the error-word entry, 1 the good-sentence entry and 2 the
     * sentence-extension entry.
     */
    private fun setupClickListener(view: View, creditType: Int) {
        view.setOnSingleClickListener {
            mViewModel.getDailyCredit(creditType)
        }
    }

    /**
     * Binds the three practice entries that setBg shows when the matching dimension is rated
     * "待提升".
     */
    private fun initSpecialExercise() {
        setupClickListener(mBinding.errorWordView, 0)
        setupClickListener(mBinding.goodSentenceView, 1)
        setupClickListener(mBinding.sentenceExtensionView, 2)
    }

    /**
     * Builds the leave-confirmation text and colours the "个人中心-我的批改" part red. The indexOf guard
     * skips the span if that substring ever goes missing from the text.
     */
    private fun initBackText(): SpannableString {
        val color = Color.parseColor("#FF4343")
        val fullText = "返回后，可在个人中心-我的批改\n查看当前作文批改结果"
        val spannableString = SpannableString(fullText)
        val startIndex = fullText.indexOf("个人中心-我的批改")
        val endIndex = startIndex + "个人中心-我的批改".length

        if (startIndex >= 0) {
            spannableString.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * totalHeight is shared by the nested post blocks and the state callback. Each post runs after
     * layout, so the measured heights are real. Example: a 40 px handle tab plus a 60 px top view
     * gives peekHeight 100, and that same 100 becomes the content bottom margin while the sheet is
     * open.
     */
    private fun initBottomSheet() {
        var totalHeight = 0
        BottomSheetBehavior.from(mBinding.bottomSheet).apply {
            mBinding.handleTab.post {
                totalHeight += mBinding.handleTab.height
                mBinding.bottomHandleTopView.post {
                    totalHeight += mBinding.bottomHandleTopView.height
                    peekHeight = totalHeight
                }
            }
            val displayMetrics = resources.displayMetrics

            // The sheet can open to 5/6 of the screen height; on a 2400 px display that is 2000
            // px.
            mBinding.bottomSheet.layoutParams.height = displayMetrics.heightPixels * 5 / 6

            // Starts collapsed, which leaves only the peek strip visible.
            state = BottomSheetBehavior.STATE_COLLAPSED

            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int,
                ) {
                    when (newState) {
                        // While the sheet is dragged or open, bubbles are disabled and both
                        // content panes get a bottom margin of totalHeight so their ends stay
                        // above the peek strip.
                        BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_EXPANDED -> {
                            showPopup = false
                            mBinding.customView.isClickable = false
                            mBinding.bottomView.visibility = View.VISIBLE
                            (mBinding.firstContentView.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                                params.bottomMargin = totalHeight
                                mBinding.firstContentView.layoutParams = params
                            }

                            (mBinding.secondContentView.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                                params.bottomMargin = totalHeight
                                mBinding.secondContentView.layoutParams = params
                            }
                        }

                        // Collapsing enables bubbles again and removes the margins. customView
                        // clickability is left as it was.
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            showPopup = true
                            mBinding.bottomView.visibility = View.GONE
                            (mBinding.firstContentView.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                                params.bottomMargin = 0
                                mBinding.firstContentView.layoutParams = params
                            }

                            (mBinding.secondContentView.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                                params.bottomMargin = 0
                                mBinding.secondContentView.layoutParams = params
                            }
                        }
                    }
                }

                // slideOffset runs from 0 (collapsed) to 1 (expanded) and is used directly as the
                // overlay's alpha. Below 0.1, for example at 0.05, the overlay is removed from
                // layout so it no longer catches touches.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    mBinding.bottomView.alpha = slideOffset
                    if (slideOffset < 0.1) {
                        mBinding.bottomView.visibility = View.GONE
                    } else {
                        mBinding.bottomView.visibility = View.VISIBLE
                    }
                }

            })
        }
    }

    /**
     * Wraps the score adapter in a QuickAdapterHelper without headers and uses the helper's
     * combined adapter.
     */
    private fun initRecycler() {
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        mBinding.recyclerView.adapter = helper.adapter
    }

    /**
     * Sets up the TTS engine with a ticket built from the server token. The observer for
     * voiceToken calls this, so every getVoiceToken_2 response initializes the engine again.
     * Engine events drive mAudioTrack, and synthesized audio arrives in chunks through
     * onTtsDataCallback.
     */
    private fun initVoice(token: String) {
        val ret = nui_tts_instance.tts_initialize(object : INativeTtsCallback {
            override fun onTtsEventCallback(
                ttsEvent: INativeTtsCallback.TtsEvent,
                task_id: String,
                ret_code: Int,
            ) {
                // Maps engine lifecycle events onto the player: start and resume begin playback,
                // pause pauses it, and end and error stop it with true.
                if (ttsEvent == INativeTtsCallback.TtsEvent.TTS_EVENT_START) {
                    mAudioTrack.startPlay()
                } else if (ttsEvent == INativeTtsCallback.TtsEvent.TTS_EVENT_END) {
                    mAudioTrack.stopPlay(true)
                } else if (ttsEvent == INativeTtsCallback.TtsEvent.TTS_EVENT_PAUSE) {
                    mAudioTrack.pausePlay()
                } else if (ttsEvent == INativeTtsCallback.TtsEvent.TTS_EVENT_RESUME) {
                    mAudioTrack.startPlay()
                } else if (ttsEvent == INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR) {
                    mAudioTrack.stopPlay(true)
                    nui_tts_instance.getparamTts("error_msg")
                }
            }

            // Writes each non-empty PCM chunk to the player as it arrives, so playback starts
            // before synthesis ends.
            override fun onTtsDataCallback(infoText: String, info_len: Int, data: ByteArray) {
                if (data.isNotEmpty()) {
                    mAudioTrack.writeData(data)
                }
            }

            override fun onTtsVolCallback(volume: Int) {}
        }, VoiceUtil.getTicket(this@CorrectResultActivity, token), Constants.LogLevel.LOG_LEVEL_VERBOSE, true)
        // Parameters below are set whatever ret is, but play only runs once initialized is true.
        if (ret == 0) {
            initialized = true
        }
        // The engine and the player must use the same 16000 Hz rate, or the PCM would play at the
        // wrong speed.
        nui_tts_instance.setparamTts("font_name", "siqi") // 设置官方发音人
        nui_tts_instance.setparamTts("sample_rate", "16000")
        mAudioTrack.setSampleRate(16000)
        nui_tts_instance.setparamTts("enable_subtitle", "0")
    }

    /**
     * Switches the voice button to its playing look before synthesis starts. isPlaying itself
     * changes only when the player reports playStart.
     */
    private fun play(ttsText: String) {
        mBinding.voiceView.setBackgroundResource(R.drawable.correct_circle_bg_0ff)
        mBinding.voiceView.setImageResource(R.drawable.correct_voice_white)
        val textLen = nui_tts_instance.getUtf8CharsNum(ttsText)
        // 长文本使用长文本合成
        if (textLen > 300) {
            // Example: a 450-character summary sets version 1; a 300-character one stays on
            // version 0.
            nui_tts_instance.setparamTts("tts_version", "1")
        } else {
            nui_tts_instance.setparamTts("tts_version", "0")
        }
        // Starts synthesis of the whole text. Audio arrives through the callbacks set up in
        // initVoice.
        nui_tts_instance.startTts("1", "", ttsText)
    }

    /**
     * HeadAdapter adds a fixed header row before the keyword items, so the header shows even while
     * the keyword list is empty.
     */
    private fun initWriteRecycler() {
        writeHelper = QuickAdapterHelper.Builder(writeAdapter)
            .build()
        writeHelper.addBeforeAdapter(HeadAdapter())
        mBinding.writeRecycler.adapter = writeHelper.adapter
    }

    /**
     * Same layout as the keyword list: WordHeadAdapter's header row comes before the fine-prose
     * items.
     */
    private fun initWordRecycler() {
        wordHelper = QuickAdapterHelper.Builder(wordAdapter).build()
        wordHelper.addBeforeAdapter(WordHeadAdapter())
        mBinding.goodWordRecycler.adapter = wordHelper.adapter
    }

    /**
     * Creates the practice bindings, bottom sheet and the three recycler helpers first, then
     * attaches the click listeners. Results handled in initObserve expect these helpers to exist.
     */
    override fun CorrectActivityResultBinding.initView() {
        initSpecialExercise()
        initBottomSheet()
        initRecycler()
        initWriteRecycler()
        initWordRecycler()

        // Works only when connected. With no gptId this starts a new submission. With a gptId and
        // content it restarts progress and polling. With a gptId and no content it fetches the
        // result once. The voice token is requested first in every case.
        refreshView.setOnSingleClickListener {
            if (NetworkStateClient.isConnected()) {
                mViewModel.getVoiceToken_2()
                if (gptId.isNullOrEmpty()) {
                    startLoading()
                    refreshProgress()
                    mViewModel.getResult(
                        type,
                        content.toString(),
                        title.toString(),
                        contentDetail.toString(),
                        questionId.toString()
                    )
                } else {
                    if (content.isNullOrEmpty().not()) {
                        refreshProgress()
                        gptId?.let { startPolling(it) }
                    } else {
                        mViewModel.getGptResult(gptId.toString())
                    }
                }
            }
        }

        suggestView.setOnSingleClickListener {
        }

        // The grid reports the tap position and the tapped FineProse. A bubble with data.result
        // opens there, but only while showPopup allows it.
        customView.setOnGridItemClickListener(object : CustomGridView.OnGridItemClickListener {
            override fun onGridItemClick(x: Float, y: Float, data: FineProse) {
                data.result
                if (showPopup) {
                    showPopupWindow(customView, x.toInt(), y.toInt(), data.result)
                }
            }

        })
        // Mirrors the loading bar's value into its label; progress 42 reads "42%".
        mBinding.loadingProgress.setOnSubsectionSeekBarChangeListener(object :
            OnSubsectionSeekBarChangeListener() {
            override fun onProgressChanged(
                view: View,
                progress: Int,
                fromUser: Boolean,
            ) {
                super.onProgressChanged(view, progress, fromUser)
                val text = "${progress}%"
                mBinding.loadingProgressText.text = text
            }

        })

        // The first tab starts bold and its tag is still null. The first tap on firstView
        // therefore passes the tag check and applies the tab state.
        firstView.setTypeface(null, Typeface.BOLD)

        // Asks for membership with code 2. processMemberData1 then opens the model essay or the
        // member center.
        modelView.setOnSingleClickListener {
            mViewModel.getMemberData1(2)
        }

        // When the engine is not ready, this requests a token, which leads to initVoice. The user
        // must tap again to hear the text.
        voiceView.setOnSingleClickListener {
            if (isPlaying) {
                stop()
            } else {
                if (initialized.not()) {
                    mViewModel.getVoiceToken_2()
                } else {
                    play(ttsText)
                }
            }
        }

        // Asks for membership with code 1. processMemberData1 then goes back to capture or
        // finishes, but only if correction uses remain.
        againView.setOnSingleClickListener {
            mViewModel.getMemberData1(1)
        }

        // Sends a resultToCamera event with value 2 and closes the OCR and crop screens as well as
        // this one.
        btnView.setOnSingleClickListener {
            EventBusUtils.postStickyEvent(ResultEvent("resultToCamera", 2))
            ActivityStackManager.finishActivity(CorrectOCRActivity::class.java)
            ActivityStackManager.finishActivity(CropImageActivity::class.java)
            finish()
        }

        // Same leave logic as backImageView and onBackPressed. While polling is active and the
        // stored showBack flag is still true, a one-time confirmation dialog appears; otherwise
        // the screen leaves at once.
        backView.setOnSingleClickListener {
            // The flag defaults to true when it has never been stored.
            val showBack = SpUtils.getBoolean("showBack", true) ?: true
            if (pollingScope?.isActive == true && showBack) {
                BaseDialog.Builder<BaseDialog.Builder<*>>(this@CorrectResultActivity).setContentView(R.layout.correct_result_finish_dialog)
                    .setText(R.id.tv_ui_title, initBackText()).setOnClickListener(
                        R.id.tv_ui_confirm,
                        object : BaseDialog.OnClickListener<TextView> {
                            override fun onClick(dialog: BaseDialog?, view: TextView) {
                                dialog?.dismiss()
                                if (source == 1) {
                                    finish()

                                } else {
                                    if (type == 1) {
                                        EventBusUtils.postStickyEvent(ResultEvent("resultToCamera", 1))
                                        ARouter.getInstance()
                                            .build("/module_home/MainActivity")
                                            .navigation(this@CorrectResultActivity)
                                    } else if (type == 2) {
                                        finish()
                                    }
                                }

                            }

                        }).setOnKeyListener(object : BaseDialog.OnKeyListener {
                        override fun onKey(dialog: BaseDialog?, event: KeyEvent?): Boolean {
                            if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
                                dialog?.dismiss()
                                if (source == 1) {
                                    finish()
                                    return false

                                } else {
                                    if (type == 1) {
                                        EventBusUtils.postStickyEvent(ResultEvent("resultToCamera", 1))
                                        ARouter.getInstance()
                                            .build("/module_home/MainActivity")
                                            .navigation(this@CorrectResultActivity)
                                    } else if (type == 2) {
                                        finish()
                                    }
                                }
                            }
                            return false
                        }

                    }).show()
                // The flag is written as soon as the dialog opens. Later leaves from any of the
                // three paths skip the dialog even if the user cancelled it.
                SpUtils.put("showBack", false)
            } else {
                // No pending result, or the dialog was already shown once: leave at once using
                // source and type.
                if (source == 1) {
                    finish()

                } else {
                    if (type == 1) {
                        EventBusUtils.postStickyEvent(ResultEvent("resultToCamera", 1))
                        ARouter.getInstance().build("/module_home/MainActivity")
                            .navigation(this@CorrectResultActivity)
                    } else if (type == 2) {
                        finish()
                    }
                }
            }
        }

        // backImageView is the back control that sensitiveVisiable shows in place of backView. Its
        // logic matches backView.
        backImageView.setOnSingleClickListener {
            val showBack = SpUtils.getBoolean("showBack", true) ?: true
            if (pollingScope?.isActive == true && showBack) {
                BaseDialog.Builder<BaseDialog.Builder<*>>(this@CorrectResultActivity).setContentView(R.layout.correct_result_finish_dialog)
                    .setText(R.id.tv_ui_title, initBackText()).setOnClickListener(
                        R.id.tv_ui_confirm,
                        object : BaseDialog.OnClickListener<TextView> {
                            override fun onClick(dialog: BaseDialog?, view: TextView) {
                                dialog?.dismiss()
                                if (source == 1) {
                                    finish()
                                } else {

                                    if (type == 1) {
                                        EventBusUtils.postStickyEvent(ResultEvent("resultToCamera", 1))
                                        ARouter.getInstance()
                                            .build("/module_home/MainActivity")
                                            .navigation(this@CorrectResultActivity)
                                    } else if (type == 2) {
                                        finish()
                                    }
                                }

                            }

                        }).setOnKeyListener(object : BaseDialog.OnKeyListener {
                        override fun onKey(dialog: BaseDialog?, event: KeyEvent?): Boolean {
                            if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
                                dialog?.dismiss()
                                if (source == 1) {
                                    finish()
                                    return false
                                } else {

                                    if (type == 1) {
                                        EventBusUtils.postStickyEvent(ResultEvent("resultToCamera", 1))
                                        ARouter.getInstance()
                                            .build("/module_home/MainActivity")
                                            .navigation(this@CorrectResultActivity)
                                    } else if (type == 2) {
                                        finish()
                                    }
                                }
                            }
                            return false
                        }

                    }).show()
                SpUtils.put("showBack", false)
            } else {
                if (source == 1) {
                    finish()
                } else {

                    if (type == 1) {
                        EventBusUtils.postStickyEvent(ResultEvent("resultToCamera", 1))
                        ARouter.getInstance().build("/module_home/MainActivity")
                            .navigation(this@CorrectResultActivity)
                    } else if (type == 2) {
                        finish()
                    }
                }
            }
        }

        // Opens the prompt only when there is some prompt text.
        titleView.setOnSingleClickListener {
            if (contentDetail.isNullOrEmpty().not()) {
                ContentDetailDialog.Builder(this@CorrectResultActivity).setTitle("作文试题").setContentDetail("${contentDetail}").
                    setListener(ContentDetailDismissListener()).show()
            }
        }

        // The tab's tag holds the selected index, so a tap on the tab already selected returns
        // early. secondView's tag is set to the other index to keep the pair consistent.
        firstView.setOnSingleClickListener {
            val currentType = 0
            if (currentType == firstView.tag) {
                return@setOnSingleClickListener
            }
            firstView.tag = currentType
            secondView.tag = 1 - currentType
            firstView.setTypeface(null, Typeface.BOLD)
            secondView.setTypeface(null, Typeface.NORMAL)
            firstContentView.visibility = View.VISIBLE
            secondContentView.visibility = View.GONE
        }

        secondView.setOnSingleClickListener {
            val currentType = 1
            if (currentType == secondView.tag) {
                return@setOnSingleClickListener
            }
            secondView.tag = currentType
            firstView.tag = 1 - currentType
            secondView.setTypeface(null, Typeface.BOLD)
            firstView.setTypeface(null, Typeface.NORMAL)
            firstContentView.visibility = View.GONE
            secondContentView.visibility = View.VISIBLE
        }

        // Starts the share flow. The key comes back through keyData and reaches
        // processShareKeyResult.
        rightView.setOnSingleClickListener {
            mViewModel.getUserLinkKey()
        }

        // Asks the server to correct this id again. The answer arrives in processGptAgainResult.
        refreshBtnView.setOnSingleClickListener {
            mViewModel.submitAgain(gptId.toString())
        }


    }

    /**
     * Fills the parts that are ready while correction is still partial: the badge, the annotated
     * essay and the prompt title. It also stores the share values.
     */
    private fun setArticleViewData(data: ResultBean) {
        shareLevel = data.level ?: ""
        shareScore = data.value
        schoolTerm = data.schoolTerm ?: 0

        // Terms 20 and 30 show a numeric score from 60 up (for example 85 shows "85") and the
        // "待提升" image below 60. A null term falls to the last branch, which sets a level image
        // only when the level is non-empty.
        if (data.schoolTerm in listOf(20, 30) && data.value >= 60) {
            setScore(data.value)
        } else if (data.schoolTerm in listOf(20, 30) && data.value < 60) {
            setLevel(mBinding.imgStatusView, "待提升")
        } else {
            if (data.level.isNullOrEmpty().not()) {
                setLevel(mBinding.imgStatusView, data.level)
            }
        }

        // The grid gets the essay text, wave-line data from fineProseList and circle annotations
        // from the proofreading keywords.
        shareContent = data.submitAnswer.content
        mBinding.customView.setText(data.submitAnswer.content)
        mBinding.customView.setWaveLineData(data.fineProseList)
        mBinding.customView.setCircleAnnotationData(data.proofreading?.keyWord)

        // Shows the prompt header only when the server sent a prompt, and stores that prompt for
        // titleView.
        if (data.submitAnswer.contentDetail.isNullOrEmpty()) {
            mBinding.titleView.visibility = View.GONE
        } else {
            mBinding.titleView.visibility = View.VISIBLE
            contentDetail = data.submitAnswer.contentDetail
        }

    }

    /**
     * Decides the screen state from the peStatus and suStatus stage codes. Polling calls this
     * every 5 seconds. Terminal outcomes cancel pollingScope, and partial outcomes leave it
     * running.
     */
    private fun processResultData(data: ResultBean) {
        val peStatus = data.submitAnswer.peStatus
        val suStatus = data.submitAnswer.suStatus
        // suStatus 4 is terminal and returns early, so no push update is sent. senStatus 1 shows
        // the sensitive-content notice and any other value shows the refresh view; both still draw
        // the essay.
        if (suStatus == 4) {
            pollingScope?.cancel()
            if (data.submitAnswer.senStatus == 1) {
                showSensitiveWordsView()
                setArticleViewData(data)
            } else {
                showRefreshView()
                setArticleViewData(data)
            }
            return
        }
        // Both stages at 3 means the result is complete. peStatus 4 with suStatus 3 is drawn the
        // same way as a complete result.
        val isFinished = peStatus == 3 && suStatus == 3
        val isPeFailed = peStatus == 4 && suStatus == 3
        // 其中一项已完成，另一项仍在处理中
        val isPartFinished = peStatus == 3 && suStatus in 1..2 || peStatus in 1..2 && suStatus == 3
        // A complete result stops polling and the loading views, then fills every section.
        if (isFinished || isPeFailed) {
            pollingScope?.cancel()
            stopLoading()
            setViewData(data)
            // The guide opens at most once while the stored "correctguide" flag is true. The 300
            // ms delay lets the bottom handle be laid out before it is highlighted.
            val showGuide = SpUtils.getBoolean("correctguide", false)
            if (!(showGuide ?: false)) {
                mBinding.bottomHandleTopView.postDelayed({
                    showGuideView()
                    SpUtils.put("correctguide", true)
                }, 300)
            }
            data.toString()
        } else if (isPartFinished) {
            if (mBinding.contentLoadingView.visibility == View.GONE) {
                startSheetLoading()
            }
            setArticleViewData(data)
        } else if (data.status == 3) {
            pollingScope?.cancel()
            stopLoading()
            setViewData(data)
        }
        // Runs for suStatus 3 in every branch above, including partial results, so repeated polls
        // can send it more than once.
        if (suStatus == 3) {
            updatePushData()
        }
    }

    /**
     * Fills the whole result: the badge, score list, spoken text, annotated essay and every review
     * block. Each block is shown or hidden according to whether its data is empty.
     */
    private fun setViewData(data: ResultBean) {
        data.toString()
        shareLevel = data.level ?: ""
        shareScore = data.value
        schoolTerm = data.schoolTerm ?: 0
        if (data.schoolTerm in listOf(20, 30) && data.value >= 60) {
            setScore(data.value)
        } else if (data.schoolTerm in listOf(20, 30) && data.value < 60) {
            setLevel(mBinding.imgStatusView, "待提升")
        } else {
            setLevel(mBinding.imgStatusView, data.level)
        }
        val submitAnswer = data.submitAnswer
        val fineProseList = data.fineProseList
        val keyword = data.proofreading?.keyWord
        val summary = data.summary
        // style and questionId feed getCv when a VIP opens the model essay.
        style = summary?.style ?: ""
        questionId = submitAnswer.questionId
        val theme = data.theme
        // null when summary or summaryScore is missing. submitList(null) then empties the score
        // list, while shareList keeps its previous value.
        val scoreList = summary?.summaryScore?.let { summaryScoreToScoreBeanList(it) }
        scoreList.toString()
        scoreList?.let {
            shareList = it
        }
        shareContent = submitAnswer.content
        mAdapter.submitList(scoreList)
        // A null part is spoken as empty text. With summary null, the spoken text becomes
        // "作文优点：问题总结：".
        ttsText = (summary?.comments ?: "") + "作文优点：" + (summary?.ros ?: "") + "问题总结：" + (summary?.overView ?: "")
        if (submitAnswer.contentDetail.isNullOrEmpty()) {
            mBinding.titleView.visibility = View.GONE
        } else {
            mBinding.titleView.visibility = View.VISIBLE
            contentDetail = submitAnswer.contentDetail
        }

        mBinding.customView.setText(submitAnswer.content)
        mBinding.customView.setWaveLineData(fineProseList)
        mBinding.customView.setCircleAnnotationData(keyword)

        // The error message block appears only when errMsg has text.
        mBinding.flawView.apply {
            if (submitAnswer.errMsg.isNullOrEmpty()) {
                setVisible(false)
            } else {
                setVisible(true)
                text = submitAnswer.errMsg
            }
        }
        // Without keywords the keyword list is hidden and the adapter keeps its old items.
        if (keyword.isNullOrEmpty()) {
            mBinding.writeRecycler.setVisible(false)
        } else {
            mBinding.writeRecycler.setVisible(true)
            writeAdapter.submitList(keyword)
        }
        // The writing section stays visible if either errMsg or keywords has content.
        if (submitAnswer.errMsg.isNullOrEmpty() && keyword.isNullOrEmpty()) {
            mBinding.writeView.setVisible(false)
        } else {
            mBinding.writeView.setVisible(true)
        }
        // Proofreading flaw text fills the verbal block; an empty or null value hides it.
        if (data.proofreading?.flaw.isNullOrEmpty()) {
            mBinding.verbalView.setVisible(false)
        } else {
            mBinding.verbalView.setVisible(true)
            mBinding.verbalContent.text = data.proofreading?.flaw
        }
        if (summary?.summaryScore?.ideaScore.isNullOrEmpty()) {
            mBinding.verbalStatus.setVisible(false)
            mBinding.sentenceExtensionView.setVisible(false)
        } else {
            mBinding.verbalStatus.setVisible(true)
            setBg(
                mBinding.verbalStatus,
                summary?.summaryScore?.sentenceScore,
                mBinding.sentenceExtensionView
            )
        }

        // A missing language score hides its status and the good-sentence entry. Otherwise setBg
        // shows that entry only for "待提升".
        if (summary?.summaryScore?.languageScore.isNullOrEmpty()) {
            mBinding.goodWordStatus.setVisible(false)
            mBinding.goodSentenceView.setVisible(false)
        } else {
            mBinding.goodWordStatus.setVisible(true)
            setBg(
                mBinding.goodWordStatus,
                summary?.summaryScore?.languageScore,
                mBinding.goodSentenceView
            )
        }

        // An empty fine-prose list hides the list; otherwise the adapter gets the items.
        if (fineProseList.isNullOrEmpty()) {
            mBinding.goodWordRecycler.setVisible(false)
        } else {
            mBinding.goodWordRecycler.setVisible(true)
            wordAdapter.submitList(fineProseList)
        }

        // Comment, strengths and overview texts are set directly, so a null clears the text.
        mBinding.commentContent.text = summary?.comments
        mBinding.advContent.text = summary?.ros
        mBinding.issueContent.text = summary?.overView
        if (data.proofreading?.clumsy.isNullOrEmpty()) {
            mBinding.languageView.setVisible(false)
        } else {
            mBinding.languageView.setVisible(true)
            mBinding.languageView.text = data.proofreading?.clumsy
        }

        // The check only tests for null. The block hides when theme or relevance is null, while an
        // empty relevance string still shows it.
        if (theme?.relevance?.isEmpty() == null) {
            mBinding.demandView.setVisible(false)
        } else {
            mBinding.demandView.setVisible(true)
            mBinding.demandContent.text = theme.relevance
            mBinding.demandStatus.text = summary?.summaryScore?.relevanceScore
            setBg(mBinding.demandStatus, summary?.summaryScore?.relevanceScore)
        }

        // Each setBg call colours a rating badge. The wordScore call also controls the error-word
        // practice entry.
        setBg(mBinding.structureStatus, summary?.summaryScore?.structureScore)
        mBinding.detailView.text = theme?.specificity
        mBinding.organView.text = theme?.organized
        mBinding.centerContent.text = theme?.focused
        setBg(mBinding.centerStatus, summary?.summaryScore?.ideaScore)
        setBg(mBinding.writeStatus, summary?.summaryScore?.wordScore, mBinding.errorWordView)

    }

    /**
     * Builds one labelled entry per non-null score in a fixed order and skips nulls. Example: only
     * ideaScore and wordScore present gives [中心明确, 书写正确].
     */
    private fun summaryScoreToScoreBeanList(summaryScore: SummaryScore): List<ScoreBean> {
        val list = ArrayList<ScoreBean>()
        summaryScore.relevanceScore?.let { list.add(ScoreBean("内容切题", it)) }
        summaryScore.ideaScore?.let { list.add(ScoreBean("中心明确", it)) }
        summaryScore.structureScore?.let { list.add(ScoreBean("结构完整", it)) }
        summaryScore.sentenceScore?.let { list.add(ScoreBean("语言通顺", it)) }
        summaryScore.wordScore?.let { list.add(ScoreBean("书写正确", it)) }
        summaryScore.languageScore?.let { list.add(ScoreBean("文采创意", it)) }
        return list
    }

    /**
     * Reports the viewed result for this gptId with the stored userId. Both fall back to empty
     * text when missing.
     */
    private fun updatePushData() {
        val userId = SpUtils.getString("userId", "").toString()
        val pushBean = PushBean(gptId ?: "", 1, 1, userId)
        mViewModel.getPushViews(listOf(pushBean))
    }

    /**
     * Writes the rating text, then picks a background. "优秀" and "良好" hide the practice entry and
     * "待提升" shows it. Any other value, null included, hides the badge and the entry.
     */
    private fun setBg(view: TextView, str: String?, specialView: View? = null) {
        view.text = str
        when (str) {
            "优秀" -> {
                view.visibility = View.VISIBLE
                view.setBackgroundResource(R.drawable.correct_bg_43e_corner_4)
                specialView?.setVisible(false)
            }

            "良好" -> {
                view.visibility = View.VISIBLE
                view.setBackgroundResource(R.drawable.correct_bg_0ff_corner_4)
                specialView?.setVisible(false)
            }

            "待提升" -> {
                view.visibility = View.VISIBLE
                view.setBackgroundResource(R.drawable.correct_bg_343_corner_4)
                specialView?.setVisible(true)
            }

            else -> {
                view.visibility = View.GONE
                specialView?.setVisible(false)
            }
        }

    }

    /**
     * Switches the badge to image mode by hiding the digit score. Levels outside the four known
     * labels hide the image as well.
     */
    private fun setLevel(view: ImageView, str: String?) {
        mBinding.scoreView.setVisible(false)
        view.visibility = View.VISIBLE
        when (str) {
            "中等" -> view.setBackgroundResource(R.drawable.correct_result_medium)
            "优秀" -> view.setBackgroundResource(R.drawable.correct_result_excellent)
            "良好" -> view.setBackgroundResource(R.drawable.correct_result_well)
            "待提升" -> view.setBackgroundResource(R.drawable.correct_result_bad)
            else -> view.visibility = View.GONE
        }
    }

    // 按位数显示分数图片
    private fun setScore(score: Int?) {
        // Each digit picks a "common_num_<digit>" drawable by name, with the last digit in
        // quintileView. Example: 85 puts 8 in tenthsView and 5 in quintileView and hides
        // percentileView, while 100 fills all three. Any other length leaves the digit views
        // unchanged.
        mBinding.scoreView.setVisible(true)
        mBinding.imgStatusView.setVisible(false)
        val scoreText = score.toString()
        when (scoreText.length) {
            1 -> {
                mBinding.quintileView.setImageResource(
                    resources.getIdentifier("common_num_${scoreText[0]}", "drawable", packageName)
                )
                mBinding.percentileView.visibility = View.GONE
                mBinding.tenthsView.visibility = View.GONE
                mBinding.quintileView.visibility = View.VISIBLE
            }

            2 -> {
                mBinding.tenthsView.setImageResource(
                    resources.getIdentifier("common_num_${scoreText[0]}", "drawable", packageName)
                )
                mBinding.quintileView.setImageResource(
                    resources.getIdentifier("common_num_${scoreText[1]}", "drawable", packageName)
                )
                mBinding.percentileView.visibility = View.GONE
                mBinding.tenthsView.visibility = View.VISIBLE
                mBinding.quintileView.visibility = View.VISIBLE
            }

            3 -> {
                mBinding.percentileView.setImageResource(
                    resources.getIdentifier("common_num_${scoreText[0]}", "drawable", packageName)
                )
                mBinding.tenthsView.setImageResource(
                    resources.getIdentifier("common_num_${scoreText[1]}", "drawable", packageName)
                )
                mBinding.quintileView.setImageResource(
                    resources.getIdentifier("common_num_${scoreText[2]}", "drawable", packageName)
                )
                mBinding.percentileView.visibility = View.VISIBLE
                mBinding.tenthsView.visibility = View.VISIBLE
                mBinding.quintileView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A failed request only stops polling; the layout stays as it was.
     */
    private fun processFailedResult(data: Boolean) {
        pollingScope?.cancel()
    }

    /**
     * Picks the reaction from the error code in data.second. Every path except the offline early
     * return ends by cancelling polling.
     */
    private fun processGptFailedResult(data: Pair<Boolean, Int>) {// 根据批改失败的错误码弹框
        when (data.second) {
            // 611 and 613 open the same non-cancelable dialog. Cancel finishes the screen, and
            // confirm goes to a listener that differs by code.
            611 -> {
                BaseDialog.Builder<BaseDialog.Builder<*>>(this@CorrectResultActivity)
                    .setContentView(R.layout.correct_input_message_dialog)
                    .setCancelable(false)
                    .setOnClickListener(R.id.tv_ui_cancel, object : BaseDialog.OnClickListener<SmartTextView> {
                        override fun onClick(dialog: BaseDialog?, view: SmartTextView) {
                            dialog?.dismiss()
                            finish()
                        }
                    })
                    .setOnClickListener(R.id.tv_ui_confirm, GptFailedFlutterListener())
                    .show()
            }

            613 -> {
                BaseDialog.Builder<BaseDialog.Builder<*>>(this@CorrectResultActivity)
                    .setContentView(R.layout.correct_input_message_dialog)
                    .setCancelable(false)
                    .setOnClickListener(R.id.tv_ui_cancel, object : BaseDialog.OnClickListener<SmartTextView> {
                        override fun onClick(dialog: BaseDialog?, view: SmartTextView) {
                            dialog?.dismiss()
                            finish()
                        }
                    })
                    .setOnClickListener(R.id.tv_ui_confirm, GptFailedDefaultParamsListener())
                    .show()
            }

            // The essay is too short: the progress stops and any way out of the dialog finishes
            // the screen.
            648 -> {
                stopProgress()
                BaseDialog.Builder<BaseDialog.Builder<*>>(this@CorrectResultActivity)
                    .setContentView(R.layout.correct_result_error_dialog)
                    .setText(R.id.tv_ui_title, "作文内容过短，请提交完整的作文内容")
                    .setText(R.id.tv_ui_confirm, "返回")
                    .setOnClickListener(R.id.tv_ui_confirm, object : BaseDialog.OnClickListener<TextView> {
                        override fun onClick(dialog: BaseDialog?, view: TextView) {
                            dialog?.dismiss()
                            finish()

                        }
                    })
                    .setOnKeyListener(object : BaseDialog.OnKeyListener {
                        override fun onKey(dialog: BaseDialog?, event: KeyEvent?): Boolean {
                            if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
                                dialog?.dismiss()
                                finish()
                            }
                            return false
                        }

                    })
                    .show()
            }

            // Sensitive content: the full-page notice replaces the loading and result views.
            601 -> {
                sensitiveVisiable()
            }

            else -> {
                // While offline no dialog appears. This returns before the cancel at the end, so a
                // running poll keeps going.
                if (!networkIsConnected) {
                    return
                }
                // For any other code, the dialog's confirm button retries and the back key
                // finishes the screen.
                stopProgress()
                BaseDialog.Builder<BaseDialog.Builder<*>>(this@CorrectResultActivity)
                    .setContentView(R.layout.correct_result_error_dialog)
                    .setOnClickListener(
                        R.id.tv_ui_confirm,
                        object : BaseDialog.OnClickListener<TextView> {
                            override fun onClick(dialog: BaseDialog?, view: TextView) {
                                dialog?.dismiss()
                                // Retry without an id submits again, but only if there is content.
                                // Retry with an id fetches once and does not restart polling.
                                if (gptId.isNullOrEmpty()) {
                                    if (content.isNullOrEmpty().not()) {
                                        startLoading()
                                        startProgressWithApiCall()
                                        mViewModel.getResult(
                                            type,
                                            content.toString(),
                                            title.toString(),
                                            contentDetail.toString(),
                                            questionId.toString()
                                        )
                                    }
                                } else {
                                    // 重新获取批改结果
                                    startLoading()
                                    startProgressWithApiCall()
                                    mViewModel.getGptResult(gptId.toString())
                                }
                            }

                        }).setOnKeyListener(object : BaseDialog.OnKeyListener {
                        override fun onKey(dialog: BaseDialog?, event: KeyEvent?): Boolean {
                            if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
                                dialog?.dismiss()
                                finish()
                            }
                            return false
                        }

                    }).show()
            }
        }
        pollingScope?.cancel()
    }

    /**
     * Full-screen loading state: the animated loader and background show, while the result view is
     * hidden and the sheet is INVISIBLE. INVISIBLE keeps the sheet's layout, so the peek height
     * measured earlier is kept.
     */
    private fun startLoading() {
        mBinding.loadingView.setVisible(true)
        mBinding.imageBg.setVisible(true)
        mBinding.sensitiveView.setVisible(false)
        mBinding.titleBar.setVisible(true)
        mBinding.titleTextView.setVisible(false)
        mBinding.rightView.setVisible(false)
        mBinding.backImageView.setVisible(false)
        mBinding.backView.setVisible(true)

        mBinding.resultView.setVisible(false)
        mBinding.bottomSheet.visibility = View.INVISIBLE
        mBinding.lottieAnimationView.playAnimation()
        mBinding.containerView.setBackgroundColor(Color.parseColor("#F5F6FA"))
    }

    /**
     * Shows the result frame with a loading animation inside the sheet. The tabs are disabled so
     * the user cannot switch panes while the content is still coming.
     */
    private fun startSheetLoading() {
        mBinding.sensitiveView.setVisible(false)
        mBinding.imageBg.setVisible(false)

        mBinding.titleBar.setVisible(true)
        mBinding.titleTextView.setVisible(true)
        mBinding.rightView.setVisible(true)
        mBinding.backImageView.setVisible(false)
        mBinding.backView.setVisible(true)

        mBinding.loadingView.setVisible(false)

        mBinding.resultView.setVisible(true)
        mBinding.bottomSheet.setVisible(true)
        mBinding.contentLoadingView.setVisible(true)
        mBinding.contentRefreshView.setVisible(false)
        mBinding.firstContentView.setVisible(false)
        mBinding.firstView.isClickable = false
        mBinding.secondView.isClickable = false
        mBinding.contentLoadingImgView.playAnimation()
        mBinding.lottieAnimationView.cancelAnimation()
        mBinding.containerView.setBackgroundColor(Color.parseColor("#ffffff"))
    }

    /**
     * Error state inside the sheet: the refresh panel shows, both content panes and the tabs are
     * disabled, and all loading animations stop.
     */
    private fun showRefreshView() {
        mBinding.sensitiveView.setVisible(false)
        mBinding.imageBg.setVisible(false)
        mBinding.titleBar.setVisible(true)
        mBinding.titleTextView.setVisible(true)
        mBinding.rightView.setVisible(true)
        mBinding.backImageView.setVisible(false)
        mBinding.backView.setVisible(true)
        mBinding.loadingView.setVisible(false)

        mBinding.resultView.setVisible(true)
        mBinding.bottomSheet.setVisible(true)
        mBinding.contentRefreshView.setVisible(true)
        mBinding.contentLoadingView.setVisible(false)
        mBinding.firstContentView.setVisible(false)
        mBinding.secondContentView.setVisible(false)
        mBinding.firstView.isClickable = false
        mBinding.secondView.isClickable = false
        mBinding.contentLoadingImgView.cancelAnimation()
        mBinding.lottieAnimationView.cancelAnimation()
        mBinding.containerView.setBackgroundColor(Color.parseColor("#ffffff"))
    }

    /**
     * Final state: the loaders are hidden and the first content pane is shown. The tabs become
     * clickable again.
     */
    private fun stopLoading() {
        mBinding.sensitiveView.setVisible(false)
        mBinding.imageBg.setVisible(false)
        mBinding.titleBar.setVisible(true)
        mBinding.titleTextView.setVisible(true)
        mBinding.rightView.setVisible(true)
        mBinding.backImageView.setVisible(false)
        mBinding.backView.setVisible(true)
        mBinding.loadingView.setVisible(false)

        mBinding.resultView.setVisible(true)
        mBinding.bottomSheet.setVisible(true)
        mBinding.contentLoadingImgView.cancelAnimation()
        mBinding.lottieAnimationView.cancelAnimation()
        mBinding.containerView.setBackgroundColor(Color.parseColor("#ffffff"))

        mBinding.contentLoadingView.setVisible(false)
        mBinding.firstContentView.setVisible(true)
        mBinding.firstView.isClickable = true
        mBinding.secondView.isClickable = true
    }

    /**
     * Uses the refresh panel layout with the retry button hidden and different texts, so the user
     * is told to check the essay instead of retrying.
     */
    private fun showSensitiveWordsView() {
        mBinding.sensitiveView.setVisible(false)
        mBinding.imageBg.setVisible(false)
        mBinding.titleBar.setVisible(true)
        mBinding.titleTextView.setVisible(true)
        mBinding.rightView.setVisible(true)
        mBinding.backImageView.setVisible(false)
        mBinding.backView.setVisible(true)
        mBinding.loadingView.setVisible(false)

        mBinding.resultView.setVisible(true)
        mBinding.bottomSheet.setVisible(true)
        mBinding.contentRefreshView.setVisible(true)
        mBinding.refreshBtnView.setVisible(false)

        mBinding.contentLoadingView.setVisible(false)
        mBinding.firstContentView.setVisible(false)
        mBinding.secondContentView.setVisible(false)
        mBinding.firstView.isClickable = false
        mBinding.secondView.isClickable = false
        mBinding.contentLoadingImgView.cancelAnimation()
        mBinding.lottieAnimationView.cancelAnimation()
        mBinding.containerView.setBackgroundColor(Color.parseColor("#ffffff"))

        mBinding.refreshTipTextView.text = "请检查作文内容后退出重试"
        mBinding.refreshTextView.text = "批改遇到点问题，"
        mBinding.modelView.setVisible(false)
    }

    /**
     * Full-page sensitive notice. backView is swapped for backImageView, and the result and sheet
     * are hidden.
     */
    private fun sensitiveVisiable() {
        mBinding.sensitiveView.setVisible(true)
        mBinding.titleBar.setVisible(true)
        mBinding.backImageView.setVisible(true)
        mBinding.backView.setVisible(false)
        mBinding.titleTextView.setVisible(false)
        mBinding.rightView.setVisible(false)
        mBinding.imageBg.setVisible(false)
        mBinding.loadingView.setVisible(false)
        mBinding.resultView.setVisible(false)
        mBinding.bottomSheet.setVisible(false)
        mBinding.lottieAnimationView.cancelAnimation()
        mBinding.containerView.setBackgroundColor(Color.parseColor("#ffffff"))
    }

    /**
     * Passes every result to the share SDK first. A successful request 1001 then carries the
     * cropped file path, which is stored as the first pick's compressed path before the config
     * dialog refreshes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 调用分享回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1001) {
            val imageFilePath = data?.getStringExtra("imageFilePath")
            if (shareImageList.isNotEmpty()) {
                shareImageList[0]?.isCompressed = true
                shareImageList[0]?.compressPath = imageFilePath
            }
            correctConfigDialogBuilder.refreshView(shareImageList)
        }

    }

    private fun analyticalSelectResults(result: List<LocalMedia>) {
    }

    private fun getCompressFileEngine(): ImageFileCompressEngine {
        return ImageFileCompressEngine()
    }

    /**
     * 图片压缩引擎
     */
    class ImageFileCompressEngine : CompressFileEngine {
        /**
         * Compresses the picked images with Luban, which skips files under 100 KB. Each output
         * file is named "CMP_" plus a generated name and keeps the source extension. For each
         * source, the callback gets the source and either the compressed absolute path or null on
         * error.
         */
        override fun onStartCompress(
            context: Context,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener,
        ) {
            Luban
                .with(context)
                .load(source)
                .ignoreBy(100)
                .setRenameListener { filePath ->
                    val indexOf = filePath.lastIndexOf(".")
                    // Example: "/x/a.png" keeps ".png", and a path with no dot gets ".jpg".
                    val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                    DateUtils.getCreateFileName("CMP_") + postfix
                }
                .filter { path ->
                    PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path) || !PictureMimeType.isUrlHasGif(path)
                }
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(source: String?, compressFile: File?) {
                        call.onCallback(source, compressFile?.absolutePath)
                    }

                    override fun onError(source: String?, e: Throwable?) {
                        call.onCallback(source, null)
                    }
                })
                .launch()
        }

    }

    /**
     * Refreshes membership every time the screen comes back, so isVip and hasTimes follow changes
     * made on other pages.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getMemberData()
    }

    /**
     * Only stores the flags. Nothing navigates from this path.
     */
    private fun processMemberData(data: MemberBean) {
        isVip = data.isVip
        hasTimes = data.hasTimes
    }

    /**
     * Stores the flags, then acts on the code sent with the request. Code 1 restarts capture (type
     * 1) or finishes (type 2). Code 2 opens the model essay for VIPs or the member center
     * otherwise. With no uses left, a dialog opens whatever the code is.
     */
    private fun processMemberData1(data: Pair<MemberBean, Int>) {
        isVip = data.first.isVip
        hasTimes = data.first.hasTimes
        if (hasTimes) {
            when (data.second) {
                1 -> {
                    if (type == 1) {
                        EventBusUtils.postStickyEvent(ResultEvent("resultToCamera", 1))
                        ARouter.getInstance().build("/module_correct/CameraxActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this@CorrectResultActivity)
                    } else if (type == 2) {
                        finish()
                    }
                }
                2 -> {
                    if (isVip) {
                        mViewModel.getCv(style, questionId)
                    } else {
                        FlutterUtils.openFlutterPage("memberCenterPage", FlutterUtils.createParamsMap())
                    }
                }
            }
        } else {
            BaseDialog.Builder<BaseDialog.Builder<*>>(this@CorrectResultActivity)
                .setContentView(R.layout.correct_input_message_dialog)
                .setCancelable(false)
                .setOnClickListener(R.id.tv_ui_cancel, MemberDataDismissListener())
                .setOnClickListener(R.id.tv_ui_confirm, MemberDataFlutterListener())
                .show()
        }


    }

    /**
     * The bubble is as wide as the grid and starts at the grid's left edge on screen. Its y
     * position is the y value the grid reported for the tap, with no offset added.
     */
    private fun showPopupWindow(
        gridView: CustomGridView,
        x: Int,
        y: Int,
        text: String,
    ) {
        // 获取 GridView 在屏幕中的位置
        val location = IntArray(2)
        gridView.getLocationOnScreen(location)
        val locationX = location[0] // GridView 的 X 坐标
        val popupWidth = gridView.width // GridView 的宽度

        // 加载自定义布局
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.common_custom_bubble_popup, null)

        // 创建 PopupWindow
        val popupWindow = PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val tvBubble = popupView.findViewById<TextView>(R.id.tv)
        tvBubble.text = text

        popupWindow.showAtLocation(window.decorView, Gravity.NO_GRAVITY, locationX, y)
    }

    /**
     * Thin wrapper that passes the texts, the left-button flag and the right-button action to the
     * special dialog.
     */
    private fun showSpecialDialog(
        title: String,
        subTitle: String,
        showLeftBtn: Boolean = false,
        onRight: () -> Unit = {},
    ) {
        CorrectSepcialDialog.Builder(this@CorrectResultActivity)
            .setData(title, subTitle, showLeftBtn)
            .setListener(SpecialDialogListener(onRight))
            .show()
    }

    /**
     * Decides where a practice tap goes. It first checks the overall daily count, then (non-VIP
     * only) the credit for that exercise, then a first-use flag. The flags live in the
     * "FlutterSharedPreferences" file under "flutter."-prefixed keys, the layout Flutter's
     * shared_preferences plugin reads, so the Flutter pages see the same flags.
     */
    private fun processDailyResult(data: Pair<DailyBean, Int>) {
        val imitateSp = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE)
        val isFirstImitate = imitateSp.getBoolean("flutter.isFirstErrorWord", true)
        val isFirstExtension = imitateSp.getBoolean("flutter.isFirstGoodSentence", true)
        val isFirstRevision = imitateSp.getBoolean("flutter.isFirstSentenceExtension", true)
        val dailyBean = data.first
        // Zero or fewer uses left today blocks every user, VIP or not.
        if (dailyBean.dailyCountLeft <= 0) {
            showSpecialDialog(
                "燃油已用尽...",
                "已经很棒啦！\n明天还能继续起飞哦",
                false,
            )
            return
        }

        // VIP path: the first visit to each exercise opens its splash page and clears that flag;
        // later visits go straight to the exercise page.
        if (isVip) {
            when (data.second) {
                0 -> {
                    if (isFirstImitate) {
                        val map = mapOf("page" to "errorWord")
                        FlutterUtils.openFlutterPage("specialSplashPage",
                            FlutterUtils.createParamsMap(params = map))
                        val imitateEdit = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE)
                        imitateEdit.edit().putBoolean("flutter.isFirstErrorWord", false).apply()
                    } else {
                        FlutterUtils.openFlutterPage("errorWordHomePage", FlutterUtils.createParamsMap())
                    }

                }

                1 -> {
                    if (isFirstExtension) {
                        val map = mapOf("page" to "goodSentence")
                        FlutterUtils.openFlutterPage("specialSplashPage",
                            FlutterUtils.createParamsMap(params = map))
                        val extensionEdit = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE)
                        extensionEdit.edit().putBoolean("flutter.isFirstGoodSentence", false).apply()
                    } else {
                        val map = mapOf("type" to 0)
                        FlutterUtils.openFlutterPage("chatPage", FlutterUtils.createParamsMap(params = map))
                    }

                }

                2 -> {
                    if (isFirstRevision) {
                        val map = mapOf("page" to "sentenceExtension")
                        FlutterUtils.openFlutterPage("specialSplashPage",
                            FlutterUtils.createParamsMap(params = map))
                        val extensionEdit = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE)
                        extensionEdit.edit().putBoolean("flutter.isFirstSentenceExtension", false).apply()
                    } else {
                        val map = mapOf("type" to 1)
                        FlutterUtils.openFlutterPage("chatPage", FlutterUtils.createParamsMap(params = map))
                    }
                }
            }
        } else {
            // Non-VIP path: a null credit counts as 0. No credit shows a dialog whose right button
            // opens the member center; otherwise the same splash-or-page choice as for VIPs
            // follows.
            when (data.second) {
                0 -> {
                    if ((dailyBean.typoCredit ?: 0) <= 0) {
                        showSpecialDialog(
                            "无法起飞...",
                            "免费飞行次数已用尽，\n开通会员后可继续使用哦~",
                            false,
                            onRight = {
                                FlutterUtils.openFlutterPage("memberCenterPage", FlutterUtils.createParamsMap())
                            }
                        )
                    } else {
                        if (isFirstImitate) {
                            val map = mapOf("page" to "errorWord")
                            FlutterUtils.openFlutterPage("specialSplashPage",
                                FlutterUtils.createParamsMap(params = map))
                            val imitateEdit = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE)
                            imitateEdit.edit().putBoolean("flutter.isFirstErrorWord", false).apply()
                        } else {
                            FlutterUtils.openFlutterPage("errorWordHomePage", FlutterUtils.createParamsMap())
                        }
                    }

                }

                1 -> {
                    if ((dailyBean.imitationCredit ?: 0) <= 0) {
                        showSpecialDialog(
                            "无法起飞...",
                            "免费飞行次数已用尽，\n开通会员后可继续使用哦~",
                            false,
                            onRight = {
                                FlutterUtils.openFlutterPage("memberCenterPage", FlutterUtils.createParamsMap())
                            }
                        )
                    } else {
                        if (isFirstExtension) {
                            val map = mapOf("page" to "goodSentence")
                            FlutterUtils.openFlutterPage("specialSplashPage",
                                FlutterUtils.createParamsMap(params = map))
                            val imitateEdit = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE)
                            imitateEdit.edit().putBoolean("flutter.isFirstGoodSentence", false).apply()
                        } else {
                            val map = mapOf("type" to 0)
                            FlutterUtils.openFlutterPage("chatPage", FlutterUtils.createParamsMap(params = map))
                        }

                    }

                }

                2 -> {
                    if ((dailyBean.extensionCredit ?: 0) <= 0) {
                        showSpecialDialog(
                            "无法起飞...",
                            "免费飞行次数已用尽，\n开通会员后可继续使用哦~",
                            false,
                            onRight = {
                                FlutterUtils.openFlutterPage("memberCenterPage", FlutterUtils.createParamsMap())
                            }
                        )
                    } else {
                        if (isFirstRevision) {
                            val map = mapOf("page" to "sentenceExtension")
                            FlutterUtils.openFlutterPage("specialSplashPage",
                                FlutterUtils.createParamsMap(params = map))
                            val extensionEdit = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE)
                            extensionEdit.edit().putBoolean("flutter.isFirstSentenceExtension", false).apply()
                        } else {
                            val map = mapOf("type" to 1)
                            FlutterUtils.openFlutterPage("chatPage", FlutterUtils.createParamsMap(params = map))
                        }
                    }
                }
            }
        }


    }

    /**
     * Stores the link key for the share URL, then opens the avatar and gender dialog with the
     * saved avatar, or an empty URL if none.
     */
    private fun processShareKeyResult(data: String) {
        codeData = data
        val gender = SpUtils.getInt("gender", -1)
        val user = SpUtils.getBean("user", UserInfoBean::class.java)
        val avatarUrl = user?.url ?: ""
        showShareConfigDialog(avatarUrl)
    }

    /**
     * The user was updated after a new avatar: the dialog hides, the returned user is saved for
     * later share cards, and the share card opens.
     */
    private fun processUpdateUserResult(data: UserInfoBean) {
        hideLoading()
        val avatarUrl = data.url
        SpUtils.putBean("user", data)

        showShareDialog()


    }

    /**
     * Opens the Flutter article detail page with the returned result's id.
     */
    private fun processCrData(data: ResultBean) {
        val flutterDataMap = mapOf(
            "data" to data.id,
        )
        FlutterUtils.openFlutterPage("articleDetailPage", FlutterUtils.createParamsMap(params = flutterDataMap))
    }

    private fun processVoicetoken(data: String) {
        initVoice(data)
    }

    /**
     * The id of a new submission arrives here. Storing it lets the retry, refresh and push paths
     * use it, and polling starts at once.
     */
    private fun processGptId(data: String) {
        gptId = data
        startPolling(data)
    }

    /**
     * Shows the loading overlay for LOADING and hides it for HIDE, ERROR and NO_DATA. Other states
     * change nothing.
     */
    private fun processStateViewLD(data: StateLayoutEnum) {
        when (data) {
            StateLayoutEnum.LOADING -> {
                showLoading()
            }

            StateLayoutEnum.HIDE -> {
                hideLoading()
            }

            StateLayoutEnum.ERROR -> {
                hideLoading()
            }

            StateLayoutEnum.NO_DATA -> {
                hideLoading()
            }

            else -> {

            }

        }

    }

    /**
     * If the new correction request is accepted, polling restarts and the sheet returns to its
     * loading state; otherwise a toast asks the user to retry.
     */
    private fun processGptAgainResult(data: Pair<Boolean, Int>) {//重新获取批改结果
        if (data.first) {
            gptId?.let { startPolling(it) }
            startSheetLoading()
        } else {
            Toaster.show("请重试")
        }
    }

    /**
     * Connects each ViewModel stream to its handler. Every observer except keyData just ignores
     * null values.
     */
    override fun initObserve() {
        mViewModel.gptId.observe(this) {
            it?.let {
                processGptId(it)
            }
        }

        mViewModel.crData.observe(this) {
            it?.let {
                processCrData(it)
            }
        }

        mViewModel.voiceToken.observe(this) {
            it?.let {
                processVoicetoken(it)
            }
        }

        mViewModel.memberData.observe(this) {
            it?.let {
                processMemberData(it)
            }
        }

        mViewModel.memberData1.observe(this) {
            it?.let {
                processMemberData1(it)
            }
        }

        mViewModel.resultData.observe(this) {
            it?.let {
                processResultData(it)
            }
        }

        mViewModel.failedResult.observe(this) {
            it?.let {
                processFailedResult(it)
            }
        }

        mViewModel.gptFailedResult.observe(this) {
            it?.let {
                processGptFailedResult(it) }
        }

        // A key already held when observing starts is skipped, so a recreated activity does not
        // open the share dialog again.
        var heldKey = mViewModel.keyData.value
        mViewModel.keyData.observe(this) {
            if (it != null && it === heldKey) {
                heldKey = null
                return@observe
            }
            heldKey = null
            it?.let {
                processShareKeyResult(it)
            }
        }

        mViewModel.updateSuccess.observe(this) {
            it?.let {
                processUpdateUserResult(it)
            }
        }

        mViewModel.gptAgainResult.observe(this) {
            it?.let {
                processGptAgainResult(it)
            }
        }

        mViewModel.dailyData.observe(this) {
            it?.let {
                processDailyResult(it)
            }
        }

        mViewModel.stateViewLD.observe(this) {
            it?.let {
                processStateViewLD(it)
            }
        }
    }

    /**
     * Entry logic. With no id and some content, the essay is submitted and the full-screen loader
     * runs. With no id and no content, nothing is requested except the voice token. With an id,
     * the result is fetched once without polling.
     */
    override fun initRequestData() {
        mViewModel.getVoiceToken_2()
        if (gptId.isNullOrEmpty()) {
            if (content.isNullOrEmpty().not()) {
                startLoading()
                startProgressWithApiCall()
                mViewModel.getResult(
                    type,
                    content.toString(),
                    title.toString(),
                    contentDetail.toString(),
                    questionId.toString()
                )
            }
        } else {
            mViewModel.getGptResult(gptId.toString())
        }
    }

    /**
     * Stores the connection flag, then swaps contentView and emptyView on the UI thread.
     */
    override fun networkConnectChange(isConnected: Boolean) {
        super.networkConnectChange(isConnected)
        networkIsConnected = isConnected
        this@CorrectResultActivity.runOnUiThread {
            if (isConnected) {
                mBinding.contentView.setVisible(true)
                mBinding.emptyView.setVisible(false)
            } else {
                mBinding.emptyView.setVisible(true)
                mBinding.contentView.setVisible(false)
            }

        }
    }

    /**
     * Builds the share card from the stored snapshot. Example: a 200-character essay is cut to its
     * first 50 characters, and the link is web_URL + "getCoupon?code=" + codeData.
     */
    fun showShareDialog() {
        val user = SpUtils.getBean("user", UserInfoBean::class.java)
        val avatarUrl = user?.url ?: ""
        val gender = SpUtils.getInt("gender", -1) ?: -1
        val name = shareContent.take(50)
        CorrectShareDialog.Builder(this@CorrectResultActivity)
            .setData(name, shareList, NetBaseUrlConstant.web_URL + "getCoupon?code=${codeData}", shareLevel, shareScore, schoolTerm, avatarUrl, gender)
            .setListener(ShareDialogListener()).show()
    }

    /**
     * super is not called, so this method alone decides how the screen leaves. The rules match
     * backView and backImageView.
     */
    override fun onBackPressed() {
        val showBack = SpUtils.getBoolean("showBack", true) ?: true
        if (pollingScope?.isActive == true && showBack) {
            BaseDialog.Builder<BaseDialog.Builder<*>>(this@CorrectResultActivity)
                .setContentView(R.layout.correct_result_finish_dialog)
                .setText(R.id.tv_ui_title, initBackText())
                .setOnClickListener(
                    R.id.tv_ui_confirm,
                    object : BaseDialog.OnClickListener<TextView> {
                        override fun onClick(dialog: BaseDialog?, view: TextView) {
                            dialog?.dismiss()

                            if (source == 1) {
                                finish()

                            } else {
                                if (type == 1) {
                                    EventBusUtils.postStickyEvent(ResultEvent("resultToCamera", 1))
                                    ARouter.getInstance()
                                        .build("/module_home/MainActivity")
                                        .navigation(this@CorrectResultActivity)
                                } else if (type == 2) {
                                    finish()
                                }
                            }
                        }

                    })
                .setOnKeyListener(object : BaseDialog.OnKeyListener {
                    override fun onKey(dialog: BaseDialog?, event: KeyEvent?): Boolean {
                        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
                            dialog?.dismiss()
                            if (source == 1) {
                                finish()
                            } else {
                                if (type == 1) {
                                    EventBusUtils.postStickyEvent(ResultEvent("resultToCamera", 1))
                                    ARouter.getInstance()
                                        .build("/module_home/MainActivity")
                                        .navigation(this@CorrectResultActivity)
                                } else if (type == 2) {
                                    finish()
                                }
                            }
                        }

                        return false
                    }

                })

                .show()
            SpUtils.put("showBack", false)
        } else {
            if (source == 1) {
                finish()
            } else {
                if (type == 1) {
                    EventBusUtils.postStickyEvent(ResultEvent("resultToCamera", 1))
                    ARouter.getInstance().build("/module_home/MainActivity")
                        .navigation(this@CorrectResultActivity)
                } else if (type == 2) {
                    finish()
                }

            }
        }

    }

    /**
     * The bar moves with time, not with real progress. Example: 15000 ms after the first tick
     * shows 50. Updates come every 100 ms and stop once 29700 ms have passed, so the bar never
     * reaches 100 by itself.
     */
    private fun startProgressWithApiCall() {
        // 启动跳动动画
        jumpAnimation(mBinding.logoProgressView, false)
        isProgressActive = true
        val loadingTotalDuration = 30000 // 进度条总时长（30秒）
        val apiCallDuration = (loadingTotalDuration * 0.99).toInt() // 99%的时间
        // Removes any runnable posted earlier before a new handler takes over, so two loops never
        // update the bar at once.
        if (::handler.isInitialized) {
            handler.removeCallbacksAndMessages(null)
        }
        handler = Handler(Looper.getMainLooper())
        val updateProgressRunnable = object : Runnable {
            var startTime = -1L
            override fun run() {
                if (!isProgressActive) return
                // The start time is taken on the first run and not when the runnable is built, so
                // the post delay is not counted.
                if (startTime < 0) {
                    startTime = System.currentTimeMillis()
                }

                val elapsedTime = System.currentTimeMillis() - startTime
                val progress = elapsedTime.toFloat() / loadingTotalDuration

                if (elapsedTime <= apiCallDuration) {
                    mBinding.loadingProgress.progress = (progress * 100).toInt()
                    handler.postDelayed(this, 100)
                }
            }
        }
        handler.post(updateProgressRunnable)
    }

    // 播放跳动动画
    private fun jumpAnimation(imageView: LottieAnimationView, endAnimation: Boolean = false) {
        // With true it stops the logo animation, otherwise it starts it.
        if (endAnimation) {
            imageView.cancelAnimation()
            return
        }
        imageView.playAnimation()
    }

    /**
     * stopProgress sets the gate to false, and startProgressWithApiCall sets it back, clears old
     * callbacks and restarts from 0.
     */
    private fun refreshProgress() {
        stopProgress()
        startProgressWithApiCall()
    }

    /**
     * Callbacks are not removed here. The pending runnable returns on its next tick because the
     * gate is false.
     */
    private fun stopProgress() {
        isProgressActive = false
        jumpAnimation(mBinding.logoProgressView, true)
    }

    /**
     * Only one poll runs at a time: the previous scope is cancelled before a new one on the main
     * thread is made. Each poll result goes through resultData into processResultData, which
     * cancels the scope once the result is terminal.
     */
    private fun startPolling(gptId: String) {
        // 创建一个新的协程作用域
        pollingScope?.cancel()
        pollingScope = CoroutineScope(Dispatchers.Main)
        // 启动轮询
        pollingScope?.launch {

            // Cancelling makes delay throw CancellationException. The catch swallows it, and the
            // loop then ends because isActive is false.
            while (isActive) { // 检查协程是否处于活跃状态
                try {
                    // 请求批改结果
                    mViewModel.getGptResult(gptId)
                    delay(5_000L) // 间隔5秒
                } catch (e: Exception) {
                    // 忽略请求异常
                }
            }
        }
    }

    /**
     * The builder is kept in a field so onActivityResult can refresh it with the cropped avatar.
     * The saved gender defaults to -1.
     */
    private fun showShareConfigDialog(avatarUrl: String) {
        val gender = SpUtils.getInt("gender", -1) ?: -1
        correctConfigDialogBuilder = CorrectConfigShareDialog.Builder(this).setGender(gender).setAvatarUrl(avatarUrl)
            .setListener(object : CorrectConfigShareDialog.OnListener {

                override fun onSelectAvatar(dialog: BaseDialog?, image: ArrayList<LocalMedia>) {
                    PictureSelector.create(this@CorrectResultActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(CoilEngine()).setMaxSelectNum(1).setSelectedData(image)
                        // The pick goes through ClipImageActivity (request 1001), whose result sets
                        // compressPath in onActivityResult.
                        .forResult(SelectAvatarCallback(this@CorrectResultActivity))
                }

                // Saves the chosen gender. New images go through updateUser, whose success opens
                // the share card; with no image the card opens right away.
                override fun onSelected(dialog: BaseDialog?, gender: Int, imageUrl: ArrayList<LocalMedia>) {
                    SpUtils.put("gender", gender)

                    if (imageUrl.isNotEmpty()) {
                        mViewModel.updateUser(imageUrl, this@CorrectResultActivity)
                    } else {
                        showShareDialog()
                    }
                }

            })

        correctConfigDialog = correctConfigDialogBuilder.create()
        correctConfigDialog?.show()
    }

    /**
     * Stops the progress loop and polling, then stops and releases the player before releasing the
     * TTS engine.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::handler.isInitialized) {
            handler.removeCallbacksAndMessages(null)
        }

        // 取消协程作用域
        pollingScope?.cancel()
        mAudioTrack.stopPlayback()
        mAudioTrack.release()
        nui_tts_instance.tts_release()
    }

    /**
     * Single header row that inflates a fixed layout and binds nothing. It sits before the keyword
     * list.
     */
    class HeadAdapter : BaseSingleItemAdapter<Any, QuickViewHolder>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.correct_result_write_head, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, item: Any?) {

        }
    }

    /**
     * Fixed header row for the fine-prose list, built the same way as HeadAdapter.
     */
    class WordHeadAdapter : BaseSingleItemAdapter<Any, QuickViewHolder>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.correct_result_word_head, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, item: Any?) {

        }
    }

    /**
     * Clears isPlaying first so the voice button toggles correctly, stops playback and restores
     * the idle icon and background.
     */
    private fun stop() {
        isPlaying = false
        mAudioTrack.stopPlayback()
        mBinding.voiceView.setBackgroundResource(R.drawable.correct_circle_bg_ec4)
        mBinding.voiceView.setImageResource(R.drawable.correct_voice)
    }

    enum class ChatPractiseType {
        imitate, extension
    }

    /**
     * Lets ImmersionBar adjust the title bar for the status bar after the base setup.
     */
    override fun setStatusBar() {
        super.setStatusBar()
        ImmersionBar.with(this).titleBar(mBinding.titleBar).init()
    }


    /**
     * Highlights the bottom sheet handle behind a semi-transparent overlay (alpha 150, corner 300,
     * padding 10) with SimpleComponent as the hint. processResultData calls it once after the
     * first complete result.
     */
    fun showGuideView() {
        // 准备高亮的View、弹出布局和方向
        val builder = GuideBuilder()
        builder.setTargetView(mBinding.bottomHandleTopView)
            .setAlpha(150)
            .setHighTargetCorner(300)
            .setHighTargetPadding(10)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {

            }

            override fun onDismiss() {
            }

        })

        builder.addComponent(SimpleComponent())
        val guide = builder.createGuide()
        guide.show(this)
    }

}
