/*
 * Screen at the refund route that inflates its binding and, in initView, feeds a custom view three
 * FineProse entries, two Keyword entries and a long multi-paragraph text. It uses EmptyViewModel,
 * and its request and observe hooks do nothing, so the custom view's content is fixed in code.
 */
package com.pelrefen.module.vip.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrefen.composition.base.mvvm.vm.EmptyViewModel
import com.pelrefen.composition.common.bean.FineProse
import com.pelrefen.composition.common.bean.Keyword
import com.pelrefen.module.vip.databinding.VipActivityRefundBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/module_vip/RefundActivity")
class RefundActivity : Hilt_RefundActivity<VipActivityRefundBinding, EmptyViewModel>() {
    /**
     * Resolved lazily through the activity's default ViewModelProvider and scoped to this
     * activity.
     */
    override val mViewModel: EmptyViewModel by viewModels()

    override fun createVB(): VipActivityRefundBinding {
        return VipActivityRefundBinding.inflate(layoutInflater)
    }

    /**
     * Runs with the binding as receiver, so customView here is the binding's view; the FineProse
     * and Keyword lists are passed before the text is set.
     */
    override fun VipActivityRefundBinding.initView() {

        val fineProseList = listOf(
            FineProse("测试句子2", "点评内容2", 10, 4),
            FineProse("测试句子3", "点评内容3", 54, 42),
            FineProse("测试句子1", "点评内容1", 212, 210),
        )
        customView.setWaveLineData(fineProseList)
        val mutableListOf = listOf(
            Keyword(12, 10, "因为", "音位")
            ,
            Keyword(20, 20, "早", "枣")
        )
        customView.setCircleAnnotationData(mutableListOf)

        // The text is built by concatenating literals with \n between paragraphs, and it is set
        // through mBinding rather than the receiver.
        mBinding.customView.setText(
            "初三\n" +
                "的早出晚归也对家庭有着一点影响。每天起床开灯之前，总会把我所在房屋的门轻轻关上。为了保持屋内空气流通，我们家每个房间的门从来都是半敞开着的。为了避免自己屋内的光亮打扰到家人，我形成抹黑关门的习惯。有一次，不知为何，妈妈偶然提起此事，心怀感动地说：“你每次起床都先关门再开灯，真是妈妈的小棉袄，真贴心啊。别以为妈妈不知道，这些小是，我可记着呢。”我注视着妈妈，心中感慨道：每一件小事都能带给别人独特的感受，小亦可为。" +
                "\n" +
                "小爱可为\n" +
                "每天放学，走到一个岔路口，便是与同伴分别的时候了。记得第一次分别，我对她说；“再见啦，路上小心！”她微微一愣，又笑着回了我一句：“嗯，路上小心！”这件小事被她记在作文中。“路上小心”这一句话成为了每天分别前她与我比说的一句话。每天道别完总觉得心头一阵温暖。这句话虽小，却给我和她带来了一份不一样的体验，让我们决心将这温暖一直传递下去。" +
                "\n" +
                "小言可为\n" +
                "新年之际，那年的我竟生了病。和妈妈一起去了医院做检查。在检查完出门前，我微笑地向护士道了谢，停顿片刻，我又补充了一句：“新年快乐！”给我做完检查的护士愣在了那里，没有任何表示，我不禁觉得气氛有些尴尬，正想要抬腿迈出诊室的时候，她突然说：“新年快乐啊”她微笑着。在离开之前，我听到她冲着下一个患者说道：“新年快乐！”温暖在人与人之间不断传递着，我十分高兴，我的言语能给人带来快乐。言语虽小，却温暖人心。" +
                "\n" +
                "在生活中，我们细微的言行举止不经意间影响着我们周围的人。言行虽小，却一次次被他人捕捉，铭记，传递，我们的爱将被放大，世界将到处充满爱的能量。小亦可为。我一直这样告诫着自己，尽全力向他人传递着温暖，传递着正能量。"
        )
    }

    override fun initRequestData() {

    }

    override fun initObserve() {

    }

    override fun setStatusBar() {
        super.setStatusBar()
    }

}
