/*
 * Draws member and post flags as generated rounded squares, told apart by color, on image and text
 * views. Flag values may arrive as Boolean, number or string; isSet treats true, 1 and "1" as set.
 * The ImageView helpers show one shape or hide the view. The TextView helpers put shapes in front
 * of a title, or return an ImageSpan that replaceSpan puts in place of a matched placeholder.
 */
package com.zaldeto.jyrs.common.ext

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zaldeto.jyrs.common.entity.UserBaseAppVo

/** 会员等级标志: 4为不显示 */
const val VIP_FLAG_NONE = 4

/**
 * Indexed by VIP level modulo its size, so level 5 takes the color at index 1.
 */
private val VIP_COLORS = intArrayOf(0xFFB0B0B0.toInt(), 0xFFE8A33D.toInt(), 0xFFD4564E.toInt(), 0xFF7A5AF8.toInt())

// 标志的颜色: 推荐、热、赏、精、新
private const val RECOMMEND_COLOR = 0xFF3C7BF6.toInt()
private const val HOT_COLOR = 0xFFF0503C.toInt()
private const val REWARD_COLOR = 0xFFF2A93B.toInt()
private const val ESSENCE_COLOR = 0xFF2DB37C.toInt()
private const val NEW_COLOR = 0xFF28B6D8.toInt()
private const val EXPERT_COLOR = 0xFF8E5BE8.toInt()

/** Placeholder art: one solid rounded shape per flag. */
private fun flagShape(color: Int, sizePx: Int): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = sizePx / 4f
    setColor(color)
    setSize(sizePx, sizePx)
    // Explicit bounds are required because ImageSpan draws the drawable within its bounds, which
    // start empty.
    setBounds(0, 0, sizePx, sizePx)
}

/**
 * true, 1, 1.9 (toInt gives 1) and " 1 " count as set; 0, 2, false and null do not.
 */
private fun isSet(flag: Any?): Boolean = when (flag) {
    null -> false
    is Boolean -> flag
    is Number -> flag.toInt() == 1
    else -> flag.toString().trim() == "1"
}

/** 会员图标: showVipFlag为4时隐藏，其余按等级显示 */
fun ImageView.setVipImage(showVipFlag: Int?) {
    val flag = showVipFlag ?: VIP_FLAG_NONE
    // A null level maps to 4 and hides the view, and so does any negative level.
    if (flag == VIP_FLAG_NONE || flag < 0) {
        gone()
        return
    }
    visible()
    setImageDrawable(flagShape(VIP_COLORS[flag % VIP_COLORS.size], 14.dp))
}

@JvmName("setVipImageOn")
fun setVipImage(view: ImageView, showVipFlag: Int?) = view.setVipImage(showVipFlag)

/**
 * 列表项的角标: 从推荐、热、赏、精、新中选第一个设置了的标志显示一张图，都没有时隐藏
 */
fun ImageView.setFlagImage(
    hotFlag: Any? = 0,
    rewardFlag: Any? = 0,
    essenceFlag: Any? = 0,
    newFlag: Any? = 0,
    recommendedFlag: Any? = 0,
    isSmall: Boolean = true,
    flag: Any? = null,
    isExpert: Boolean = false,
    isNew: Boolean = false
) {
    // The order decides which single flag wins: with hot and new both set, only the hot color
    // shows, and isExpert beats everything.
    val color = when {
        isExpert -> EXPERT_COLOR
        isSet(recommendedFlag) -> RECOMMEND_COLOR
        isSet(hotFlag) -> HOT_COLOR
        isSet(rewardFlag) || isSet(flag) -> REWARD_COLOR
        isSet(essenceFlag) -> ESSENCE_COLOR
        isSet(newFlag) || isNew -> NEW_COLOR
        else -> null
    }
    if (color == null) {
        gone()
        return
    }
    visible()
    setImageDrawable(flagShape(color, if (isSmall) 16.dp else 24.dp))
}

/**
 * 标题前加上设置了的标志(热、赏、精、新)的小图标
 */
fun TextView.setFlagImage(hotFlag: Any?, rewardFlag: Any?, essenceFlag: Any?, newFlag: Any?, title: String?) {
    val builder = SpannableStringBuilder()
    // Icons are 90% of the text size and at least 1px, so 40px text gets 36px squares.
    val size = (textSize * 0.9f).toInt().coerceAtLeast(1)
    listOf(hotFlag to HOT_COLOR, rewardFlag to REWARD_COLOR, essenceFlag to ESSENCE_COLOR, newFlag to NEW_COLOR)
        .filter { isSet(it.first) }
        .forEach { (_, color) ->
            val start = builder.length
            // Two spaces per flag: the image covers the first, and the second separates it from
            // the next icon or the title.
            builder.append("  ")
            builder.setSpan(ImageSpan(flagShape(color, size)), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    builder.append(title ?: "")
    text = builder
}

/** 用户名: 没有用户时清空 */
fun TextView.setUserNameText(user: UserBaseAppVo?) {
    text = user?.nickName ?: ""
    // A user with a null nickName still leaves the view visible, with empty text.
    visibility = if (user == null) View.GONE else View.VISIBLE
}


/** 标题里一个标志占位(replaceSpan的匹配)换成的图标，大小随文字 */
private fun TextView.flagSpan(color: Int): Any = ImageSpan(flagShape(color, (textSize * 0.9f).toInt().coerceAtLeast(1)))

fun TextView.hotFlagDrawable(match: MatchResult): Any = flagSpan(HOT_COLOR)

fun TextView.newFlagDrawable(match: MatchResult): Any = flagSpan(NEW_COLOR)

fun rewardFlagDrawable(view: TextView, match: MatchResult): Any = view.flagSpan(REWARD_COLOR)

fun essenceFlagDrawable(view: TextView, match: MatchResult): Any = view.flagSpan(ESSENCE_COLOR)
