/*
 * Runs one of thirteen fixed screen actions, chosen by caseIndex, against the object captured as
 * target whenever the thunk is invoked with no arguments. Both values are captured by the
 * constructor, so one class serves many call sites. Each branch first casts target to the screen
 * type it expects, so a mismatched pair throws ClassCastException only when invoke runs, not at
 * construction. Most branches act for their side effect and return Unit; case 6 returns a
 * RecyclerView looked up by id, and the fallback returns an Int read from fragment arguments.
 */
package app.callback

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.ext.netInt2Int
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.forum.fragment.ForumFragment
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.live.activity.LiveAppointmentsActivity
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.zaldeto.jyrs.section.live.fagment.LiveHomeFragment
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import com.zaldeto.jyrs.section.login.activity.RegisterActivity
import com.zaldeto.jyrs.section.my.fragment.MyFragment
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.section.search.BaseSearchActivity
import com.zaldeto.jyrs.section.setting.activity.AccountSecurityActivity
import com.zaldeto.jyrs.section.setting.activity.ModifyBoundMobilePhoneActivity
import com.zaldeto.jyrs.section.setting.activity.SettingActivity
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.rich.oauth.core.RichAuth
import app.handlers.LoginTokenCallback
import app.forum.refresh.ForumMenuBinder

/**
 * [ActionThunk] — 无参回调，按 caseIndex 对 target 所指的页面执行对应操作。
 */
class ActionThunk(
    private val target: Any?,
    private val caseIndex: Int,
) : () -> Any? {
    /**
     * Copies target into a local so every branch casts the same captured reference; because the
     * when is an expression, each branch's last value becomes the result of invoke.
     */
    override fun invoke(): Any? {
        val target = this.target

        // Any caseIndex outside 0 to 11, negatives included, falls into the else branch and is
        // treated as a ListPostsFragment.
        return when (caseIndex) {

            // ── 0  LiveDetailsActivity ───────────────────────────────────
            // 以 liveId 与当前状态调用 requestData
            0 -> {
                val a = target as LiveDetailsActivity
                // The liveId extra is asserted non-null with !!, so a screen opened without
                // Constant.INTENT_ID makes this branch throw NullPointerException; reserveState is
                // passed through netInt2Int before being sent as status.
                a.mViewModel.requestData(
                    linkedMapOf(
                        "liveId" to a.intent.getStringExtra(Constant.INTENT_ID)!!,
                        "status" to a.reserveState.netInt2Int(),
                    )
                )
                Unit
            }

            // ── 1  LiveHomeFragment ──────────────────────────────────────
            1 -> {
                val a = target as LiveHomeFragment
                // The Intent is built from requireActivity, which throws IllegalStateException if
                // the fragment is not attached when the thunk runs.
                a.startActivity(Intent(a.requireActivity(), LiveAppointmentsActivity::class.java))
                Unit
            }

            // ── 2  LoginActivity ─────────────────────────────────────────
            // 调用 RichAuth.getInstance().login() 发起登录
            2 -> {
                val activity = target as LoginActivity<*, *>
                // The login callback and the UI config are both built from the same activity, and
                // UiConfigCallback gets the fixed index 1; nothing from login is returned, so this
                // branch yields Unit.
                RichAuth.getInstance()
                    .login(
                        activity,
                        LoginTokenCallback(activity),
                        UserManage.getUIConfig(activity, UiConfigCallback(1)),
                    )
                Unit
            }

            // ── 3  RegisterActivity ──────────────────────────────────────
            // 禁用发送验证码按钮，防止重复点击
            3 -> {
                (target as RegisterActivity).binding.tvSendCode.isClickable = false
                Unit
            }

            // ── 4  MyFragment ────────────────────────────────────────────
            // 打开邀请推广网页
            4 -> {
                // The invite URL comes from UrlUtils.buildUrlWithParams applied to
                // ApiCon.PROMOTION_INVITE and is opened from the fragment's host activity, which
                // must be attached.
                JSHtmlActivity.startJSHtmlActivity(
                    (target as MyFragment).requireActivity(),
                    UrlUtils.buildUrlWithParams(ApiCon.PROMOTION_INVITE)
                )
                Unit
            }

            // ── 5  ListProductIssuesActivity ─────────────────────────────
            // 打开网页发帖页面（提问类型，带入当前产品）
            5 -> {
                val activity = target as ListProductIssuesActivity
                // productId is asserted non-null, so this branch throws if the activity has none;
                // keyword goes in as productTitle, and the other entries are fixed strings kept in
                // linkedMapOf insertion order.
                JSHtmlActivity.startJSHtmlActivity(
                    activity, UrlUtils.appendParametersToUrl(
                        ApiCon.FORUM_POSTING,
                        linkedMapOf(
                            "type" to "3",
                            "askType" to "1",
                            "draft" to "0",
                            "productId" to activity.productId!!,
                            "productTitle" to activity.keyword,
                            "isDisabled" to "1",
                        )
                    )
                )
                Unit
            }

            // ── 6  BaseSearchActivity ────────────────────────────────────
            6 -> {
                (target as BaseSearchActivity<*, *, *>).findViewById<RecyclerView>(R.id.rv_all)
            }

            // ── 7  ModifyBoundMobilePhoneActivity ────────────────────────
            // 恢复按钮可点击，使用户可再次请求验证码
            7 -> {
                (target as ModifyBoundMobilePhoneActivity).binding.tvSendCode.isClickable = true
                Unit
            }

            // ── 8  SettingActivity ───────────────────────────────────────
            // 跳转到账号安全界面
            8 -> {
                val a = target as SettingActivity
                // Unlike case 1, the activity itself is the Context for the Intent.
                a.startActivity(Intent(a, AccountSecurityActivity::class.java))
                Unit
            }

            // ── 9  BindWalletAccountActivity ─────────────────────────────
            // 恢复按钮可点击，使用户可再次请求验证码
            9 -> {
                (target as BindWalletAccountActivity).binding.tvSendCode.isClickable = true
                Unit
            }

            // ── 10  CourseDetailActivity ─────────────────────────────────
            // 未同意购买协议时弹 Toast，否则调用 requestCreateCourseOrder 创建订单
            10 -> {
                val act = target as CourseDetailActivity
                // An order request goes out only when mViewModel.isCollected is true; both paths
                // yield Unit, so a caller cannot tell from the return value which one ran.
                if (!act.mViewModel.isCollected) {
                    Toaster.show("请同意购买协议")
                } else {
                    // ownBuyFlag and buyNum are fixed to "1", so each call asks for a single copy;
                    // the courseId entry carries act.courseTitle.
                    act.mViewModel.createCourseOrder(
                        linkedMapOf(
                            "ownBuyFlag" to "1",
                            "buyNum" to "1",
                            "courseId" to act.courseTitle,
                        )
                    )
                }
                Unit
            }

            // ── 11  ForumFragment ────────────────────────────────────────
            // 使用 DialogX CustomDialog 在悬浮按钮旁展示菜单
            11 -> {
                val fragment = target as ForumFragment
                // The chained setters configure the dialog returned by CustomDialog.show, and
                // ForumMenuBinder receives the fragment. The right margin is minus half of
                // ivLevitation's width plus 15: a 120 px button gives -(60 + 15) = -75. The width
                // is read at call time, so a button that has not been laid out yet has width 0 and
                // gives -15.
                CustomDialog.show(ForumMenuBinder(fragment))
                    .setEnterAnimResId(R.anim.anim_enter_from_right)
                    .setExitAnimResId(R.anim.anim_exit_to_right)
                    .setMaskColor(Color.parseColor("#4D000000"))
                    .setAlignBaseViewGravity(fragment.binding.ivLevitation, Gravity.TOP or Gravity.START)
                    .setBaseViewMarginRight(-((fragment.binding.ivLevitation.width / 2) + 15))
                    .show()
                Unit
            }

            // ── 12  ListPostsFragment ────────────────────────────────────
            // 读取参数 type，为 -1 时返回 -1
            else -> {
                val fragment = target as ListPostsFragment
                // Either branch yields the stored type, so 2 gives 2 and -1 gives -1. getInt
                // returns 0 when the key is absent, and requireArguments throws if the fragment
                // has no arguments bundle.
                if (fragment.requireArguments().getInt("type") != -1) {
                    fragment.requireArguments().getInt("type")
                } else {
                    -1
                }
            }
        }
    }
}
