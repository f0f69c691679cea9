/*
 * Opens the task page after a number of prize videos and reads the first two of its four task
 * rows. Each video counts as one minute watched. So 21 videos complete the 20-minute task and
 * leave the 30-minute task at 21/30. Tapping its 去完成 closes the page. With 90 minutes, each row
 * shows its own target as its progress.
 */
package com.brarelor.module_reward

import androidx.recyclerview.widget.RecyclerView
import com.brarelor.module_reward.adapter.TaskViewHolder
import com.brarelor.module_reward.ui.task.TaskActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.brarelor.module_basis.BasisTestApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class TaskActivityTest {
    private lateinit var session: RewardSession

    @Before
    fun setUp() {
        session = RewardSession()
        session.login()
    }

    @After
    fun tearDown() = session.close()

    @Test
    fun showsTodaysWatchTimeAndGoesBackToWatchForTheNextTask() {
        session.watchPrizeVideos(21)    // 21 minutes: the 20-minute task is done
        val activity = session.open("/reward/task", TaskActivity::class.java)

        val list = activity.findViewById<RecyclerView>(R.id.rv_list)!!
        // Waiting for the holder at position 1 as well as the count makes sure both rows read
        // below are bound.
        idleUntil("the four tasks") { list.adapter?.itemCount == 4 && list.findViewHolderForAdapterPosition(1) != null }
        val done = list.findViewHolderForAdapterPosition(0) as TaskViewHolder
        val next = list.findViewHolderForAdapterPosition(1) as TaskViewHolder
        assertEquals("观看视频20分钟", done.binding.tvName.text.toString())
        assertEquals("已获取", done.binding.tvStatus.text.toString())
        // A completed task's status is disabled as well as relabelled.
        assertFalse(done.binding.tvStatus.isEnabled)
        assertEquals("21/30", next.binding.tvNum.text.toString())
        assertEquals("去完成", next.binding.tvStatus.text.toString())

        next.binding.tvStatus.performClick()
        idleUntil("the page to close") { activity.isFinishing }
    }

    @Test
    fun allTasksDoneShowTheirOwnMinutes() {
        session.watchPrizeVideos(90)    // 90 minutes: all four tasks are done
        val activity = session.open("/reward/task", TaskActivity::class.java)

        val list = activity.findViewById<RecyclerView>(R.id.rv_list)!!
        idleUntil("the four tasks") { list.adapter?.itemCount == 4 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("20/20", (list.findViewHolderForAdapterPosition(0) as TaskViewHolder).binding.tvNum.text.toString())
        // This reads 30/30 rather than 90/30 because progress is capped at each task's target.
        assertEquals("30/30", (list.findViewHolderForAdapterPosition(1) as TaskViewHolder).binding.tvNum.text.toString())
    }
}
