/*
 * FrameLayout subclass with the two-argument constructor used when inflating from XML.
 */
package com.lansadex.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
