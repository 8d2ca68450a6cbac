/*
 * A TextView that scrolls its text within its own bounds. Every constructor sets a scrolling
 * movement method, so the view behaves the same whether it is created in code or inflated from
 * XML, with or without a style.
 */
package com.garmin.android.lib.userinterface.widget

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.widget.TextView

class ScrollingTextView : TextView
{
    constructor(aContext: Context) : super(aContext)
    {
        movementMethod = ScrollingMovementMethod.getInstance()
    }

    constructor(aContext: Context, attrs: AttributeSet?) : super(aContext, attrs)
    {
        movementMethod = ScrollingMovementMethod.getInstance()
    }

    constructor(aContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(aContext, attrs, defStyleAttr)
    {
        movementMethod = ScrollingMovementMethod.getInstance()
    }

    constructor(aContext: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(aContext, attrs, defStyleAttr, defStyleRes)
    {
        movementMethod = ScrollingMovementMethod.getInstance()
    }
}
