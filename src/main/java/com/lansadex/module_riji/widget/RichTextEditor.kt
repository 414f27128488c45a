/*
 * Scrollable editor that holds text fields and images as children of one vertical LinearLayout. It
 * starts with one empty text field, and buildEditData turns the children, in order, into text or
 * image-path entries.
 */
package com.lansadex.module_riji.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView

/** 图文编辑器：纵向排列的输入框与图片 */
class RichTextEditor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {
    class EditData(var inputStr: String? = null, var imagePath: String? = null)

    private val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    /**
     * Equals the child count, one more than the last valid index.
     */
    val lastIndex: Int get() = layout.childCount

    init {
        addView(layout, MATCH_PARENT, WRAP_CONTENT)
        addEditTextAtIndex(0, "")
    }

    fun insertImage(path: String) {
        // With no focused child, the image goes after the last child. For example, with focus in
        // child 0 of 1, the image lands at 1 and a new text field at 2.
        val index = layout.indexOfChild(layout.focusedChild ?: layout.getChildAt(lastIndex - 1)) + 1
        addImageViewAtIndex(index, path)
        addEditTextAtIndex(index + 1, "")
    }

    fun addEditTextAtIndex(index: Int, text: CharSequence) {
        val editText = EditText(context).apply {
            background = null
            gravity = Gravity.TOP
            hint = if (index == 0) "写点什么吧…" else null
            setText(text)
        }
        layout.addView(editText, index, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }

    fun addImageViewAtIndex(index: Int, path: String) {
        val width = resources.displayMetrics.widthPixels
        val imageView = ImageView(context).apply {
            adjustViewBounds = true
            // The tag keeps the path so buildEditData can read it back.
            tag = path
            // Sampled down while both sides stay at least the screen width; an unreadable file
            // gives null and an empty view.
            setImageBitmap(ImageUtils.getSmallBitmap(path, width, width))
        }
        layout.addView(imageView, index, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }

    fun clearAllLayout() = layout.removeAllViews()

    /**
     * Empty text fields are dropped.
     */
    fun buildEditData(): List<EditData> = (0 until lastIndex).mapNotNull {
        when (val v = layout.getChildAt(it)) {
            is EditText -> v.text.toString().takeIf(String::isNotEmpty)?.let { s -> EditData(inputStr = s) }
            is ImageView -> EditData(imagePath = v.tag as String)
            else -> null
        }
    }
}
