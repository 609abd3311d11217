/*
 * Flashes a row's background when its price changes and keeps RecyclerView informed. getAnimator
 * builds one fade per view. startAnimations plays a row's fades together and keeps the set in
 * running until it ends. The overrides add running to isRunning and to the end calls, so the list
 * waits for flashes as it does for its own animations. A subclass decides when to flash, and each
 * finished set reports dispatchAnimationFinished for its row.
 */
package com.dorbedex.common.itemanimate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import base.core.ui.theme.color.ColorHelper

/**
 * The list animator that price rows flash with: a row's background fades from the rise or fall
 * colour back to clear; the row counts as animating until its flash ends.
 */
abstract class ItemAnimator(val context: Context) : DefaultItemAnimator() {
    /**
     * One live animator set per row; a row is in the map exactly while its flash plays.
     */
    private val running = HashMap<RecyclerView.ViewHolder, Animator>()

    /** The flash of one row's background, coloured by the direction from oldPrice to newPrice. */
    fun getAnimator(view: View, oldPrice: Double, newPrice: Double): Animator {
        // The colour comes from ColorHelper for the price difference: 10.5 to 10.2 passes -0.3.
        val color = ColorHelper.getInstance().getColor(newPrice - oldPrice)
        // Alpha 80 out of 255 keeps the colour at about 31% opacity before it fades to
        // transparent.
        val flash = Color.argb(80, Color.red(color), Color.green(color), Color.blue(color))
        return ValueAnimator.ofObject(ArgbEvaluator(), flash, Color.TRANSPARENT).apply {
            duration = FLASH_MILLIS
            addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }
        }
    }

    fun startAnimations(animators: List<Animator>, holder: RecyclerView.ViewHolder) {
        // A new change on a row cancels its flash in progress. Because the old set is removed
        // before cancel, its end callback finds no match below and does not report the row
        // finished.
        running.remove(holder)?.cancel()
        val set = AnimatorSet()
        set.playTogether(animators)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Only the set still registered for the row may finish it, so a replaced set never
                // calls dispatchAnimationFinished.
                if (running[holder] === set) {
                    running.remove(holder)
                    dispatchAnimationFinished(holder)
                }
            }
        })
        running[holder] = set
        set.start()
    }

    override fun isRunning(): Boolean = running.isNotEmpty() || super.isRunning()

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        // end() jumps the flash to transparent and runs onAnimationEnd, which removes the row and
        // reports it finished.
        running[item]?.end()
        super.endAnimation(item)
    }

    override fun endAnimations() {
        // The loop walks a copy because each end() removes its entry from running through the
        // listener.
        ArrayList(running.values).forEach { it.end() }
        super.endAnimations()
    }

    companion object {
        const val FLASH_MILLIS = 800L
    }
}
