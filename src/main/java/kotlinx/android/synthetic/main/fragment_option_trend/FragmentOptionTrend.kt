/*
 * Each property looks up a view by id in the fragment's current view. Nothing is cached, so every
 * read calls requireView().findViewById again. A read before the fragment has a view, or after
 * that view is destroyed, throws IllegalStateException.
 */
package kotlinx.android.synthetic.main.fragment_option_trend

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorbedex.R
import com.dorbedex.discover.ui.view.CustomLineChart

// What the kotlin-android-extensions plugin (gone from Kotlin 2) generated for
// R.layout.fragment_option_trend: its views by id, in a fragment's view.

val Fragment.trend_chart: CustomLineChart get() = requireView().findViewById(R.id.trend_chart)

val Fragment.rcv_time: RecyclerView get() = requireView().findViewById(R.id.rcv_time)

val Fragment.tv_option1: TextView get() = requireView().findViewById(R.id.tv_option1)

val Fragment.tv_option2: TextView get() = requireView().findViewById(R.id.tv_option2)

val Fragment.tv_option3: TextView get() = requireView().findViewById(R.id.tv_option3)

val Fragment.tv_update_time: TextView get() = requireView().findViewById(R.id.tv_update_time)
