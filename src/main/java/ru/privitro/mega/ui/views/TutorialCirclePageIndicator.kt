package ru.privitro.mega.ui.views

import android.content.Context
import android.util.AttributeSet
import com.viewpagerindicator.CirclePageIndicator

/**
 * The page dots of the tutorial screens.
 */
class TutorialCirclePageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CirclePageIndicator(context, attrs)
