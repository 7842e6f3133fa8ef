/*
 * Keeps fixed composable lambdas as file-level values, so every use shares one instance instead of
 * building a new lambda. Several of them draw nothing. lambda3 and lambda10 draw the backward
 * arrow icon at 24 dp, and lambda6 shows a DSTopAppBar with a fixed title. lambda11 puts lambda10
 * inside an IconButton whose click handler is empty.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg

internal val lambda1: @Composable () -> Unit =
    { }

internal val lambda2: @Composable (RowScope) -> Unit =
    { it: RowScope ->
        Unit
    }

internal val lambda3: @Composable () -> Unit =
    {
        DSIconImg(
            DSIcon.ArrowBackward,
            24.dp,
            24.dp
        )
    }

internal val lambda4: @Composable (RowScope) -> Unit =
    { it: RowScope ->
        Unit
    }

internal val lambda5: @Composable () -> Unit =
    { }

internal val lambda6: @Composable () -> Unit =
    { DSTopAppBar("Astérix et Obélix l'empire du milieu") }

internal val lambda7: @Composable () -> Unit =
    { }

internal val lambda8: @Composable (RowScope) -> Unit =
    { }

internal val lambda9: @Composable () -> Unit =
    { }

internal val lambda10: @Composable () -> Unit =
    {
        DSIconImg(
            DSIcon.ArrowBackward,
            24.dp,
            24.dp
        )
    }

/**
 * This value needs lambda10 to be set first. File-level values initialize in declaration order, so
 * lambda10 must stay above this one.
 */
internal val lambda11: @Composable (RowScope) -> Unit =
    { it: RowScope ->
        IconButton(onClick = { }, content = lambda10)
    }

internal val lambda12: @Composable (RowScope) -> Unit =
    { it: RowScope ->
        Unit
    }
