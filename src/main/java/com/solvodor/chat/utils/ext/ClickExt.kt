/*
 * Debounces click handlers with one top-level timestamp shared by every view. An accepted click on
 * any view blocks clicks on all views set through clickNoRepeat for the length of the interval.
 * setOnclick attaches plain listeners with no debounce, and every helper skips null views.
 */
package com.solvodor.chat.utils.ext

import android.view.View

// 全局变量，记录上次点击时间
var lastClickTime: Long = 0

/**
 * 点击事件防抖
 * interval事件阈值，可根据具体情况传入
 */
fun View.clickNoRepeat(interval: Long = 500, action: (v: View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // Take interval 500 and an accepted click at 1000 ms: a click at 1400 is dropped because
        // 400 < 500, and one at 1500 passes. A stored 0 means no click has been accepted yet.
        if (lastClickTime == 0L || (currentTime - lastClickTime >= interval)) {
            lastClickTime = currentTime
            action(it)
        }
    }
}

/**
 * 点击事件防抖
 * interval事件阈值，可根据具体情况传入
 */
fun setOnclickNoRepeat(interval: Long = 500, onClick: (v: View?) -> Unit, vararg views: View?) {
    views.forEach {
        it?.clickNoRepeat(interval) { view ->
            onClick(view)
        }
    }
}

fun setOnclickNoRepeat(views: Array<View?>, interval: Long = 500, onClick: (v: View?) -> Unit) {
    views.forEach {
        it?.clickNoRepeat(interval) { view ->
            onClick(view)
        }
    }
}

fun setOnclick(views: Array<View?>, onClick: (v: View?) -> Unit) {
    views.forEach {
        it?.setOnClickListener { view ->
            onClick(view)
        }
    }
}
