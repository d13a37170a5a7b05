/*
 * Builds a Compose top navigation bar that sits below the status bar. It is a full-width row with
 * three parts: a fixed-width left slot, a single-line centered title that takes the remaining
 * width, and a fixed-width right slot for content the caller supplies. The left slot shows a fixed
 * icon, wrapped in QNavigationBarAction, only when onAction is non-null. Colors, height, padding
 * and slot width all come from QTheme.
 */
package com.zaldeto.jyrs.common.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.ui.QTheme
import com.zaldeto.jyrs.common.ui.clickableDebounce

/**
 * PreviewLightDark renders this preview in both the light and the dark theme.
 */
@PreviewLightDark
@Composable
fun PreviewWeTopNavigationBar() {
    // A non-null onAction makes the left icon appear, and the empty content block leaves the right
    // slot blank.
    QTopNavigationBar(
        title = "标题",
        onAction = ::emptyPreviewAction,
    ) {

    }
}

private fun emptyPreviewAction() {

}

/**
 * The Box fills the parent's height, so the click target spans the whole bar height rather than
 * just the 16dp icon. By default the click does nothing.
 */
@Composable
fun QNavigationBarAction(
    painter: Painter,
    onClick: () -> Unit = ::emptyAction
) {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .clickableDebounce(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // Because contentDescription is null, accessibility services skip this image. The icon is
        // centered by align, whatever the Box's TopStart alignment says.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .height(16.dp)
                .width(16.dp),
            contentScale = ContentScale.FillHeight
        )
    }
}

private fun emptyAction() {

}

@Composable
fun QTopNavigationBar(
    title: String = "",
    onAction: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit = {}
) {
    // The background comes before statusBarsPadding, so the color also fills the status bar inset.
    // The height comes after it, so navigationBarHeight excludes that inset.
    Row(
        modifier = Modifier
            .background(QTheme.colorScheme.background)
            .statusBarsPadding()
            .fillMaxWidth()
            .height(QTheme.dimens.navigationBarHeight)
            .padding(horizontal = QTheme.dimens.basePadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // This slot keeps its width even when it is empty. It matches the right slot's width, so
        // the title stays centered.
        Row(
            modifier = Modifier.width(QTheme.dimens.navigationBarActionWidth),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (onAction != null) {
                QNavigationBarAction(
                    painter = painterResource(id = R.drawable.ic_top_navigation_bar_back),
                    onClick = onAction
                )
            }
        }

        // The title gets whatever width the two fixed slots leave. A long title is cut to one line
        // with an ellipsis.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = QTheme.colorScheme.qTopNavigationBarTitle,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium)
        )

        // Content is right-aligned and runs in this inner Row's RowScope.
        Row(
            modifier = Modifier.width(QTheme.dimens.navigationBarActionWidth),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            content()
        }
    }
}
