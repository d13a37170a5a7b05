/*
 * A function object whose behaviour is fixed at construction by caseIndex; invoke casts its
 * argument to the type that case expects and acts on it. Most cases take a
 * BindingAdapter.BindingViewHolder and fill one list item's views from its model. Other cases
 * configure a HintDialogConfig, add headers to an RxHttp Param, or show a toast and send a channel
 * event. caseIndex is the only state, so one instance can serve every call for its case. An
 * argument of the wrong type for the chosen case fails the unchecked cast with ClassCastException.
 */
package app.callback

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drake.channel.sendEvent
import app.binding.callbacks.AppUtils
import app.binding.callbacks.ImageHelper
import app.binding.callbacks.loadImageWithOptions
import app.headers.addHeaderValue
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.AllOfficialAccountsData
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.common.entity.ForumPlateData
import com.zaldeto.jyrs.common.entity.ForumPlateVo
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.entity.RecommendDiamondArea
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.common.entity.WikiClinicalGroupVo
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.invisible
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.widget.HintDialogConfig
import com.zaldeto.jyrs.common.widget.WebDialogConfig
import com.zaldeto.jyrs.databinding.ItemFlowBinding
import com.zaldeto.jyrs.databinding.ItemForumLableBinding
import com.zaldeto.jyrs.databinding.ItemHomeHotSectionBinding
import com.zaldeto.jyrs.databinding.ItemMoreRecommendProductBinding
import com.zaldeto.jyrs.databinding.ItemNewGuideBinding
import com.zaldeto.jyrs.databinding.ItemPopularCoursesBinding
import com.zaldeto.jyrs.databinding.ItemPostBinding
import com.zaldeto.jyrs.databinding.ItemPostImageBinding
import com.zaldeto.jyrs.databinding.ItemProductHeaderBinding
import rxhttp.wrapper.param.Param
import span.TagDrawable

// Item binding, dialog setup and request header callbacks, selected by caseIndex.
class OnBindDispatcher(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Returns Unit for every case except 11, which hands back whatever applyWebDialogConfig
     * returns. Any caseIndex outside 0 to 21, negative values included, reaches the else branch.
     */
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val position = p as Int
            }

            1 -> {
                (p as BindingAdapter.BindingViewHolder).apply {
                    // The model is read as a CharSequence and shown as is; cases 10 and 15 follow
                    // the same pattern for other views.
                    findView<TextView>(R.id.tv_delete).text = getModel<CharSequence>()
                }
            }

            2 -> {
                (p as HintDialogConfig).apply {
                    title = "已取消"
                }
            }

            3 -> {
                val position = p as Int
            }

            // The model may be a ForumPlateVo or an AllOfficialAccountsData. Each safe cast runs
            // its block only when the type matches, so a model of any other type leaves
            // tv_plate_name, tv_users and iv_image unchanged.
            4 -> {
                (p as BindingAdapter.BindingViewHolder).apply {
                    (getModel<Any?>() as? ForumPlateVo)?.let<ForumPlateVo, Unit> {
                        findView<TextView>(R.id.tv_plate_name).text = it.title
                        // followerNum is converted with toString before the suffix is appended, so
                        // 120 becomes "120已关注". The other branch uses the ready-made string
                        // followerNumStr.
                        findView<TextView>(R.id.tv_users).text = it.followerNum.toString() + "已关注"
                        findView<ImageView>(R.id.iv_image).loadImageWithOptions(it.iconUrl, 0, R.mipmap.ic_forum_plate_default, isCrossFadeEnabled = false, clearPrevious = false)
                    }
                    (getModel<Any?>() as? AllOfficialAccountsData)?.let<AllOfficialAccountsData, Unit> {
                        findView<TextView>(R.id.tv_plate_name).text = it.accountsTitle
                        findView<TextView>(R.id.tv_users).text = it.followerNumStr + "已关注"
                        ImageHelper.loadRoundCornerImage(
                            findView<ImageView>(R.id.iv_image),
                            it.accountsPhotoIdStr,
                            12.dp
                        )
                    }
                }
            }

            5 -> {
                val v = p as Boolean

            }

            6 -> {
                (p as BindingAdapter.BindingViewHolder).apply {
                    getBinding<ItemNewGuideBinding>().apply {
                        val item = getModel<RecommendGuide>()
                        tvTitle.text = item.title
                        // A null or blank releaseDate shows a single space. Otherwise the date,
                        // one space and sourceCh are joined into one line.
                        tvContent.text = if (item.releaseDate.isNullOrBlank()) " " else item.releaseDate + " " + item.sourceCh
                        if (item.categoryCh.isNullOrBlank()) {
                            // Uses invisible rather than gone, so tvReply keeps its place in the
                            // layout when the item has no category.
                            tvReply.invisible()
                        } else {
                            tvReply.visible()
                            tvReply.text = item.categoryCh
                        }
                    }
                }
            }

            // Cases 7 and 8 bind the same way, putting the WikiClinicalGroupVo title into tvTitle.
            7 -> {
                (p as BindingAdapter.BindingViewHolder).apply {
                    findView<TextView>(R.id.tvTitle).text = getModel<WikiClinicalGroupVo>().title
                }
            }

            8 -> {
                (p as BindingAdapter.BindingViewHolder).apply {
                    findView<TextView>(R.id.tvTitle).text = getModel<WikiClinicalGroupVo>().title
                }
            }

            9 -> {
                (p as BindingAdapter.BindingViewHolder).apply {
                    getBinding<ItemMoreRecommendProductBinding>().apply {
                        val data = getModel<ApplyData>()

                        // The title view shows modelIdStr and the brand view shows titleReferred.
                        // The flag image is hidden for every item of this case.
                        tvTitle.text = data.modelIdStr
                        tvBrandName.text = data.titleReferred
                        ivFlag.gone()
                        ImageHelper.loadImage(ivProductImg, data.iconUrl)
                    }
                }
            }

            10 -> {
                (p as BindingAdapter.BindingViewHolder).apply {
                    getBinding<ItemFlowBinding>().apply {
                        tvName.text = getModel<CharSequence>()
                    }
                }
            }

            11 -> {
                return BaseVMFragment.applyWebDialogConfig(p as WebDialogConfig)
            }

            // Adds three headers to each Param passed in: a fixed content language, the client id
            // constant and the token from UserManage. The token is read on every call, so a
            // changed token shows up on the next request.
            12 -> {
                (p as Param<*>).let { param ->
                    param.addHeaderValue("content-language", "zh_cn")
                    param.addHeaderValue("clientId", Constant.CLIENT_ID)
                    param.addHeaderValue("Authorization", UserManage.getToken())
                }
            }

            13 -> {
                val list = p as List<*>
            }

            14 -> {
                (p as BindingAdapter.BindingViewHolder).apply {
                    getBinding<ItemPopularCoursesBinding>().apply {
                        getModel<RecommendCoursePopularCourseVo>().let {
                            ImageHelper.loadImage(eivCover, it.picUrl)
                            // Builds the learner count from studyUserNum, so 35 becomes "35
                            // 人加入学习".
                            tvNumber.text = it.studyUserNum.toString() + " 人加入学习"
                            tvTitle.text = it.title
                            tvName.text = it.lecturerUser
                        }
                    }
                }
            }

            15 -> {
                (p as BindingAdapter.BindingViewHolder).apply {
                    findView<TextView>(R.id.tv_star_name).text = getModel<CharSequence>()
                }
            }

            16 -> {
                (p as HintDialogConfig).apply {
                    // Sets only the message and hides the title; other fields of the config keep
                    // whatever values they already have.
                    content = "请填写正确的手机号"
                    isShowTitle = false
                }
            }

            17 -> {
                (p as BindingAdapter.BindingViewHolder).apply {
                    getBinding<ItemProductHeaderBinding>().apply {
                        (getModel<RecommendShowroomProduct>()).run {
                            tvName.text = title
                            if (tvName.lineCount == 1) tvName.text = tvName.text.toString()
                            tvFirm.text = manufacturerIdStr
                            ImageHelper.loadRoundCornerImage(eiv, picIdStr, 20f.dp)

                            // All five flag fields of the product go to setFlagImage, which picks
                            // the image shown in ivFlag.
                            ivFlag.setFlagImage(iconHotFlag, iconMoneyFlag, iconEssenceFlag, iconNewFlag, recommendFlag)

                            // The reward layout is VISIBLE only when netInt2Boolean turns
                            // iconRewardFlag into true; otherwise it is GONE and takes no space.
                            findView<View>(R.id.layout).visibility = if (iconRewardFlag.netInt2Boolean()) View.VISIBLE else View.GONE
                        }
                    }
                }
            }

            18 -> {
                (p as BindingAdapter.BindingViewHolder).apply {
                    getBinding<ItemPostImageBinding>().apply {
                        // The model here is the image address itself, loaded with 12.dp rounded
                        // corners.
                        ImageHelper.loadRoundCornerImage(eiv, getModel<String>(), 12.dp)
                    }
                }
            }

            19 -> {
                (p as BindingAdapter.BindingViewHolder).apply {
                    getBinding<ItemPostBinding>().apply {
                        // Every item loads the same fixed avatar address, whatever its model
                        // holds.
                        ImageHelper.loadImage(eivAvatar, "https://img1.baidu.com/it/u=1546227440,2897989905&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500")
                        tvName.text = getModel<CharSequence>()
                        // The span is built from a tag drawable and the text tvTitle held when
                        // it was first bound, kept in a keyed tag so rebinding reuses it.
                        val baseTitle = (tvTitle.getTag(R.id.tvTitle) as? CharSequence)
                            ?: tvTitle.text.also { tvTitle.setTag(R.id.tvTitle, it) }
                        // appendSpan receives a span built over the text "1" with a TagDrawable
                        // whose margins are set to 0 and 10, together with the cached baseTitle.
                        // Because the cached text is used instead of the current text, each rebind
                        // starts from the same original title.
                        tvTitle.text = AppUtils.appendSpan(AppUtils.applySpanWhole("1", TagDrawable(context, R.mipmap.v_1).apply {
                            setMargin(0, 10)
                        }), baseTitle, null)
                    }
                }
            }

            20 -> {
                (p as BindingAdapter.BindingViewHolder).apply {
                    getBinding<ItemForumLableBinding>().apply {
                        tvLabel.text = getModel<ForumPlateData>().title
                        // Items flagged isMore show the bundled "more" icon and skip the network
                        // load. Other items load iconUrl, with the default plate icon as the
                        // fallback.
                        if (getModel<ForumPlateData>().isMore) {
                            ivLabel.setImageResource(R.mipmap.icon_more_plate)
                        } else {
                            ivLabel.loadImageWithOptions(getModel<ForumPlateData>().iconUrl, 0, R.mipmap.ic_forum_plate_default, isCrossFadeEnabled = false, clearPrevious = false)
                        }
                    }
                }
            }

            21 -> {
                (p as String).apply {
                    // Shows the save confirmation, then sends an event with an empty string
                    // payload under the SETTING_MORE_PLATE tag for any receivers of that tag.
                    Toaster.show("保存成功")
                    sendEvent("", Constant.SETTING_MORE_PLATE)
                }
            }

            else -> {
                (p as BindingAdapter.BindingViewHolder).apply {
                    getBinding<ItemHomeHotSectionBinding>().apply {
                        (getModel<RecommendDiamondArea>()).let {
                            // This branch treats the model as a RecommendDiamondArea, loading its
                            // picture and showing its title.
                            ImageHelper.loadImage(ivIcon, it.picUrl)
                            tvName.text = it.title
                        }
                    }
                }
            }
        }
        return Unit
    }
}
