/*
 * Handles tab-selection callbacks for two screens, using the activity and an extra object captured
 * at construction. Case 0 treats extra as a live player's episode list and switches episodes. Any
 * other caseIndex treats extra as a DslTabLayoutConfig and filters a product issue list by the
 * text of the tapped tab. Each branch casts all four arguments before use; case 0 returns Unit and
 * the other branch returns true.
 */
package app.callback

import android.view.View
import android.widget.TextView
import com.angcyo.tablayout.DslTabLayoutConfig
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity

/**
 * [TabSelectFunction] — 四参回调，按 caseIndex 处理标签切换。
 *
 * caseIndex：
 * ──────────────────────────────────────────────────────────────────
 *  0     LiveDetailsActivity          用户切换集数时播放该集并提交请求
 *  其余  ListProductIssuesActivity    选中标签时按标签文字筛选，再次点击已选标签时回到首个标签
 */
class TabSelectFunction(
    private val activity: BaseVMActivity<*, *>,
    private val extra: Any?,
    private val caseIndex: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val activity = this.activity
        val extra = this.extra

        return when (caseIndex) {

            // ── 0  LiveDetailsActivity ───────────────────────────────────
            // p3 为 true 表示重复选中，p4 为 true 表示由用户触发；
            // 用户切换到其他集数时：
            //   1) 记录当前集数 episodeIndex，
            //   2) 调用 binding.superplayerview.playWithModelListNeedLicence(mList, false, p2) 播放该集，
            //   3) 调用 mViewModel.requestLiveDetails 提交 liveId、集数与时间。
            0 -> {
                // These casts only check argument types; p2 is the selected position used below.
                p1 as Int
                p2 as Int
                p3 as Boolean
                p4 as Boolean

                val a = activity as LiveDetailsActivity
                @Suppress("UNCHECKED_CAST")
                val mList = extra as List<Nothing>
                // Only a user-made change to a different episode acts; a programmatic selection or
                // a reselection leaves player and request untouched.
                if (p4 && !p3) {
                    // episodeIndex is stored before the request is built, so episodesNum reads the
                    // new value: tapping position 2 plays item 2 and sends episodesNum 2 with time
                    // 0.
                    a.episodeIndex = p2
                    a.binding.superplayerview.playWithModelListNeedLicence(mList, false, p2)
                    a.mViewModel.requestLiveDetails(
                        linkedMapOf(
                            "liveId" to a.intent.getStringExtra(Constant.INTENT_ID)!!,
                            "episodesNum" to a.episodeIndex,
                            "time" to 0,
                        )
                    )
                }
                Unit
            }

            // ── 1  ListProductIssuesActivity ─────────────────────────────
            //   1) p4 与 p3 均为 true 时：
            //   2) 若点击原选中 tab → 回到首个标签（tabPosition=0，reloadWithKeyword("")）
            //   3) 否则 → tabPosition=p2，按标签文字 reloadWithKeyword
            //   p4 为 false 时按选中位置刷新各标签样式。
            else -> {
                p1 as View
                p2 as Int
                p3 as Boolean
                p4 as Boolean
                val activity = activity as ListProductIssuesActivity
                val tabLayoutConfig = extra as DslTabLayoutConfig
                if (p4) {
                    if (p3) {
                        activity.binding.dslTabLayout.let {
                            // Tapping the tab already stored in tabPosition resets to tab 0, so
                            // tabPosition 2 with p2 2 resets, while p2 3 selects tab 3 and reloads
                            // with that tab's tv_item_new text.
                            if (activity.tabPosition == p2) {
                                // applyFragment is asserted non-null, so this throws if the
                                // fragment has not been set by the time a tab is tapped.
                                activity.applyFragment!!.reloadWithKeyword("", true)
                                activity.binding.dslTabLayout.setCurrentItem(0)
                                activity.tabPosition = 0
                            } else {
                                activity.binding.dslTabLayout.setCurrentItem(p2)
                                activity.applyFragment!!.reloadWithKeyword(
                                    p1.findViewById<TextView>(R.id.tv_item_new).text.toString(),
                                    true
                                )
                                activity.tabPosition = p2
                            }
                        }
                    }
                } else {
                    // A programmatic selection only restyles the tabs: the tab at p2 shows as
                    // selected, every other tab as unselected. No reload happens.
                    activity.binding.dslTabLayout.dslSelector.visibleViewList.forEachIndexed { i, v ->
                        tabLayoutConfig.onUpdateItemStyle(v, i, p3 && i == p2)
                    }
                }
                // This branch returns true on every call, whichever path ran.
                true
            }
        }
    }
}
