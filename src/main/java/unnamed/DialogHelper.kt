/*
 * Builds and shows the app's modal dialogs from data-binding layouts. Each public method inflates
 * a binding, fills its texts and visibility, and passes it to the private dialog extension. That
 * extension sets a 300 dp width and a transparent window and shows the dialog at once, so every
 * method returns a dialog already on screen. Buttons that close go through click, which dismisses
 * before running the caller's action. The agreement and common helpers share setup between related
 * dialogs.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.csxa.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.ui.home.adapter.DialogVipAdapter
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.obsadex.drivingtest.databinding.*

object DialogHelper {

    // Returns the object itself, for callers that ask for an instance.
    val instance get() = this

    private fun Activity.dialog(binding: ViewDataBinding, cancelable: Boolean = true) = Dialog(this).apply {
        // Must come before setContentView, since requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The width is 300 dp in pixels for this activity, so at density 3.0 it is 900 px; the
        // height wraps the content.
        setContentView(binding.root, ViewGroup.LayoutParams((300 * resources.displayMetrics.density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))
        // A transparent window background leaves only the layout's own drawing visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(cancelable)
        show()
    }

    // Because the dialog is dismissed before the action runs, the action can open another dialog
    // or finish the activity with this one already closed.
    private fun Dialog.click(view: View, action: () -> Unit) = view.setOnClickListener {
        dismiss()
        action()
    }

    // Shared by both agreement dialogs. It is not cancelable, so back and outside taps do nothing,
    // and only agree or disagree closes it.
    private fun agreement(
        activity: AdBaseActivity<*, *>, binding: ViewDataBinding, content: TextView, text: CharSequence,
        agree: View, disagree: View, finishOnDisagree: Boolean, onConfirm: () -> Unit,
    ) = activity.dialog(binding, false).apply {
        content.text = text
        // Without LinkMovementMethod the clickable spans in the text would not respond to taps.
        content.movementMethod = LinkMovementMethod.getInstance()
        click(agree, onConfirm)
        // With finishOnDisagree false, disagree only closes the dialog.
        click(disagree) { if (finishOnDisagree) activity.finish() }
    }

    fun showAgreementStrictDialog(activity: AdBaseActivity<*, *>, finishOnDisagree: Boolean, onConfirm: () -> Unit): Dialog {
        val b = DialogAgreementStrictModeBinding.inflate(activity.layoutInflater)
        val color = ColorUtil.getColor(R.color.colorTheme)
        // The text holds two links in the theme colour. The first takes its style from
        // ServiceAgreementLinkStyle; the second sets its colour and a PrivacyPolicyWebOpener click
        // itself.
        val text = SpanBuilder().apply {
            append("您可阅读")
            span("《服务协议》", ServiceAgreementLinkStyle(color, activity))
            append("和")
            span("《隐私政策》") {
                setColor(color)
                setOnClick(PrivacyPolicyWebOpener(activity))
            }
            append("了解详细信息。")
        }
        return agreement(activity, b, b.tvContent, text, b.tvAgree, b.tvDisagree, finishOnDisagree, onConfirm)
    }

    fun showYinsiNewDialog(activity: AdBaseActivity<*, *>, finishOnDisagree: Boolean, onConfirm: () -> Unit): Dialog {
        val b = DialogYinsiNewBinding.inflate(activity.layoutInflater)
        // AgreementSpanBuilder fills a fresh SpanBuilder with the text.
        val text = SpanBuilder().also(AgreementSpanBuilder(activity))
        return agreement(activity, b, b.tvContent, text, b.tvAgree, b.tvDisagree, finishOnDisagree, onConfirm)
    }

    fun showPleaseReadAgreementDialog(activity: Activity, onAgree: () -> Unit): Dialog {
        val b = DialogPleaseReadXieyiBinding.inflate(activity.layoutInflater)
        return activity.dialog(b).apply {
            click(b.tvAgree, onAgree)
            // Disagree and close are handled by listener objects holding this dialog, and neither
            // runs onAgree.
            b.tvDisagree.setOnClickListener(DialogDismissListener(this))
            b.ivClose.setOnClickListener(DialogCloseListener(this))
        }
    }

    fun showPremiumServicesDialog(activity: Activity, listener: (Dialog) -> Unit, dismissListener: () -> Unit): Dialog {
        val b = DialogPremiumServicesBinding.inflate(activity.layoutInflater)
        return activity.dialog(b).apply {
            // Fires on back, on an outside tap and on the cancel button, since cancel() reports to
            // the cancel listener.
            setOnCancelListener { dismissListener() }
            // Hands over the dialog and leaves it open, so the caller decides when to close it.
            b.mustConfirmAny.setOnClickListener { listener(this) }
            b.mustCancelAny.setOnClickListener { cancel() }
        }
    }

    fun showOpenVipDialog(activity: Activity, adapter: DialogVipAdapter, onPay: (isWeiXin: Boolean, combo: VipComboModel) -> Unit): Dialog {
        val b = DialogOpenVipBinding.inflate(activity.layoutInflater)
        b.rvVip.layoutManager = LinearLayoutManager(activity)
        b.rvVip.adapter = adapter
        // A tap only records the selection and redraws the whole list.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
        }
        // Both pay buttons read the selected combo at tap time and leave the dialog open.
        b.tvWx.setOnClickListener { onPay(true, adapter.getItem(adapter.selectedPosition)) }
        b.tvZfb.setOnClickListener { onPay(false, adapter.getItem(adapter.selectedPosition)) }
        return activity.dialog(b).apply { b.ivClose.setOnClickListener(DialogCloseListener(this)) }
    }

    fun showOpenVipConfirmDialog(activity: Activity, onConfirm: () -> Unit, onCancel: () -> Unit): Dialog {
        val b = DialogOpenVipConfirmBinding.inflate(activity.layoutInflater)
        return activity.dialog(b).apply {
            click(b.tvConfirm, onConfirm)
            click(b.tvCancel, onCancel)
        }
    }

    // Tapping anywhere in flContainer closes the dialog, then calls onSave.
    fun showSaveQrCodeDialog(activity: Activity, onSave: () -> Unit): Dialog {
        val b = DialogSaveQrCodeBinding.inflate(activity.layoutInflater)
        b.ivQr.setImageResource(R.drawable.iv_qw_qr)
        return activity.dialog(b).apply { click(b.flContainer, onSave) }
    }

    // Returns the binding with the shown dialog so the caller can adjust it and wire tvConfirm,
    // which is left unwired here. tvCancel is always wired.
    private fun common(activity: Activity, title: String, content: String): Pair<DialogCommonUpdateInfoBinding, Dialog> {
        val b = DialogCommonUpdateInfoBinding.inflate(activity.layoutInflater)
        b.tvTitle.text = title
        b.tvContent.text = content
        return b to activity.dialog(b).apply { b.tvCancel.setOnClickListener(DialogDismissListener(this)) }
    }

    fun showKefuQrTipsDialog(activity: Activity): Dialog {
        val (b, d) = common(activity, "权限使用说明", "保存客服二维码需要使用存储权限，用于将图片保存到您的相册。")
        // Hides the button row, leaving only the text; the dialog still closes by back or an
        // outside tap.
        b.llButtons.visibility = View.GONE
        return d
    }

    fun showContactServiceDialog(activity: Activity): Dialog {
        val (b, d) = common(activity, "联系客服", "客服QQ：123456789")
        // Relabels confirm. Tapping it closes the dialog, copies a fixed text to the clipboard and
        // shows a toast.
        b.tvConfirm.text = "复制QQ"
        d.click(b.tvConfirm) {
            ClipboardUtil.copyText(activity, "123456789")
            ToastUtil.showShort("复制成功")
        }
        return d
    }

    fun showCommonConfirmDialog(activity: Activity, content: String?, onConfirm: () -> Unit): Dialog {
        // A null content falls back to a default question.
        val (b, d) = common(activity, "提示", content ?: "确定要提交吗？")
        d.click(b.tvConfirm, onConfirm)
        return d
    }

    fun showLogoutConfirmDialog(activity: Activity, onConfirm: () -> Unit): Dialog {
        val b = DialogUserLogoutConfirmBinding.inflate(activity.layoutInflater)
        return activity.dialog(b).apply {
            click(b.tvConfirm, onConfirm)
            b.tvCancel.setOnClickListener(DialogDismissListener(this))
        }
    }

    fun showNicknameDialog(activity: Activity, onConfirm: (String) -> Unit): Dialog {
        val b = DialogNicknameBinding.inflate(activity.layoutInflater)
        return activity.dialog(b).apply {
            b.tvCancel.setOnClickListener(DialogDismissListener(this))
            b.tvConfirm.setOnClickListener {
                // The input is trimmed, so "  abc " gives "abc" and blank input counts as empty.
                // An empty name shows a toast and keeps the dialog open.
                val name = b.etNickname.text.toString().trim()
                if (name.isEmpty()) {
                    ToastUtil.showShort("请输入昵称")
                } else {
                    dismiss()
                    onConfirm(name)
                }
            }
        }
    }

    fun showExamResultDialog(
        activity: Activity, result: String, score: String, total: String, time: String, totalTime: String, isTimeup: Boolean,
        onRestart: () -> Unit, onNext: () -> Unit, onBack: () -> Unit, feedAd: TTFeedAd?,
    ): Dialog {
        val b = DialogExamResultBinding.inflate(activity.layoutInflater)
        b.tvTitle.text = result
        b.tv1.text = score
        b.tv2.text = total
        b.tv3.text = time
        b.tvTime.text = "剩余时间 $totalTime"
        // On time-up the notice shows and Back hides. The dialog is never cancelable, so on
        // time-up only restart or next closes it.
        b.tvTimeup.visibility = if (isTimeup) View.VISIBLE else View.GONE
        b.btBack.visibility = if (isTimeup) View.GONE else View.VISIBLE
        return activity.dialog(b, false).apply {
            click(b.btBack, onBack)
            click(b.btRestart, onRestart)
            click(b.btNext, onNext)
        }
    }

    fun showExamTipDialog(
        activity: Activity, sureText: String, cancelText: String, done: Int, questionCount: Int, timeStr: String,
        onSure: () -> Unit, onCancel: () -> Unit, onDismiss: () -> Unit, cancelable: Boolean, feedAd: TTFeedAd?,
    ): Dialog {
        val b = DialogExamTipBinding.inflate(activity.layoutInflater)
        b.tvContent.text = "您已答${done}题，共${questionCount}题，剩余时间${timeStr}，确定要离开吗？"
        b.tvSure.text = sureText
        b.tvCancel.text = cancelText
        return activity.dialog(b, cancelable).apply {
            // Runs on every close, including after a button's click has dismissed it.
            setOnDismissListener { onDismiss() }
            click(b.tvSure, onSure)
            click(b.tvCancel, onCancel)
        }
    }

    fun showExplainDialog(activity: Activity, remaining: Int, gifUrl: String, onVoice: () -> Unit, onNext: () -> Unit): Dialog {
        val b = DialogExplainBinding.inflate(activity.layoutInflater)
        // A negative count hides the line: -1 hides it, while 0 shows a count of 0.
        if (remaining >= 0) b.tvRemain.text = "剩余免费解锁次数：$remaining" else b.tvRemain.visibility = View.GONE
        Glide.with(activity).load(gifUrl).into(b.ivGif)
        // The voice button leaves the dialog open; next closes it.
        b.tvVoice.setOnClickListener { onVoice() }
        return activity.dialog(b).apply {
            click(b.tvNext, onNext)
            b.ivClose.setOnClickListener(DialogCloseListener(this))
        }
    }

    fun showFreeNumExplainDialog(activity: Activity, total: Int, remaining: Int, onWatchAd: () -> Unit, onOpenVip: () -> Unit): Dialog {
        val b = DialogFreeNumExplainBinding.inflate(activity.layoutInflater)
        b.tvContent.text = "每天可免费解锁${total}次技巧讲解，剩余${remaining}次"
        // Watching an ad leaves the dialog open; opening VIP closes it.
        b.tvWatchAd.setOnClickListener { onWatchAd() }
        return activity.dialog(b).apply {
            click(b.tvOpenVip, onOpenVip)
            b.ivClose.setOnClickListener(DialogCloseListener(this))
        }
    }

    fun showAnswerVipDialog(activity: Activity, onOpenVip: () -> Unit): Dialog {
        val b = DialogAnswerVipBinding.inflate(activity.layoutInflater)
        return activity.dialog(b).apply {
            click(b.tvOpenVip, onOpenVip)
            b.ivClose.setOnClickListener(DialogCloseListener(this))
        }
    }

    fun showSanLiExamSubmitDialog(
        activity: Activity, resultText: String, correct: String, wrong: String, score: String, useTime: String, isTimeout: Boolean,
        onConfirm: () -> Unit, onContinue: () -> Unit, onSpeech: () -> Unit,
    ): Dialog {
        val b = DialogSanLiExamSubmitBinding.inflate(activity.layoutInflater)
        b.tvTitle.text = resultText
        b.tv1.text = correct
        b.tv2.text = wrong
        b.tv3.text = score
        b.tvTime.text = "用时 $useTime"
        // On timeout the continue button hides and the dialog is not cancelable, so only commit
        // closes it.
        if (isTimeout) b.btCancel.visibility = View.GONE
        return activity.dialog(b, !isTimeout).apply {
            // Fires only on back or an outside tap, not when a button closes the dialog, since
            // buttons use dismiss().
            setOnCancelListener { onSpeech() }
            click(b.btCancel, onContinue)
            click(b.btCommit, onConfirm)
        }
    }

    fun showSanLiExamResultDialog(
        activity: Activity, passed: Boolean, correct: String, wrong: String, score: String, useTime: String,
        onConfirm: () -> Unit, onSpeech: () -> Unit,
    ): Dialog {
        val b = DialogSanLiExamResultBinding.inflate(activity.layoutInflater)
        // passed picks the icon, title and tip together.
        b.ivIcon.setImageResource(if (passed) R.drawable.icon_exam_pass else R.drawable.icon_exam_fail)
        b.tvTitle.text = if (passed) "考试合格" else "考试不合格"
        b.tvTips.text = if (passed) "恭喜你通过了考试！" else "再接再厉，继续加油！"
        b.tv1.text = correct
        b.tv2.text = wrong
        b.tv3.text = score
        b.tvTime.text = "用时 $useTime"
        return activity.dialog(b).apply {
            // As in the submit dialog, onSpeech runs only on back or an outside tap.
            setOnCancelListener { onSpeech() }
            click(b.btSure, onConfirm)
        }
    }

    fun showShareScoreDialog(activity: Activity, score: Int, usedTime: String, onShare: (bitmap: Bitmap, toTimeline: Boolean) -> Unit): Dialog {
        val b = DialogShareScoreBinding.inflate(activity.layoutInflater)
        b.tvScore.text = "${score}分"
        b.tvTime.text = "用时 $usedTime"
        // Draws llShare's current content into a new bitmap at its laid-out size, built afresh on
        // each tap.
        val card = { Bitmap.createBitmap(b.llShare.width, b.llShare.height, Bitmap.Config.ARGB_8888).also { b.llShare.draw(Canvas(it)) } }
        // The two buttons differ only in the toTimeline flag, and both leave the dialog open.
        b.tvWx.setOnClickListener { onShare(card(), false) }
        b.tvTimeline.setOnClickListener { onShare(card(), true) }
        return activity.dialog(b).apply { b.ivClose.setOnClickListener(DialogCloseListener(this)) }
    }
}
