/*
 * Drives the diary editor and home list through Robolectric, using DiaryViewModel to read and seed
 * storage. It covers the mood requirement on save, inserting a picture after the permission
 * request and the picker result, and reopening a stored diary from the home list. It also covers
 * grouping by day with an empty view, and ad placeholders removed on destroy. Each asynchronous
 * step is followed by waitUntil, which pumps the main looper until the views or stored data catch
 * up.
 */
package com.lansadex.module_riji.ui

import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.launchHome
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseApp
import com.lansadex.module_riji.R
import com.lansadex.module_riji.databinding.ItemHomeRvBinding
import com.lansadex.module_riji.model.dao.DiaryViewModel
import com.lansadex.module_riji.model.entity.DiaryEntity
import com.lansadex.waitUntil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DiaryTest {
    /**
     * Formats now as yyyy-MM-dd and parses it back, giving midnight of today in the default time
     * zone, which is the date a new diary is stored with.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).run { parse(format(System.currentTimeMillis()))!!.time }

    /**
     * getData answers through a callback, so this pumps the main looper until it fires. It returns
     * the stored diaries as a list of groups.
     */
    private fun stored(): List<List<DiaryEntity>> {
        var groups: List<List<DiaryEntity>>? = null
        DiaryViewModel().getData { groups = it }
        waitUntil { groups != null }
        return groups!!
    }

    /**
     * setup runs the activity through create, start and resume, so its views and adapters exist
     * before the test touches them.
     */
    private fun editor(intent: Intent): ActivityController<EditDiaryActivity> =
        Robolectric.buildActivity(EditDiaryActivity::class.java, intent).setup()

    /**
     * Needs the mood list laid out, so callers wait for the view holder at that position first.
     */
    private fun EditDiaryActivity.pickMood(position: Int) =
        binding.rvXinQing.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /**
     * The rich editor's first child holds its EditText and ImageView parts in order; this returns
     * them as a list.
     */
    private fun EditDiaryActivity.texts() = (binding.rte.getChildAt(0) as ViewGroup).let { l -> (0 until l.childCount).map(l::getChildAt) }

    private fun RecyclerView.group(position: Int) = ItemHomeRvBinding.bind(findViewHolderForAdapterPosition(position)!!.itemView)

    @Test
    fun newDiaryNeedsAMoodThenIsStoredForTodayAndListed() {
        val (home, list) = launchHome()
        list.lAdd.performClick()
        // Builds the editor from the exact intent that tapping lAdd started.
        val editor = editor(shadowOf(home).nextStartedActivity).get()
        // Saving with no mood chosen only shows a toast and stores nothing.
        editor.binding.tvSave.performClick()
        assertEquals("请选择心情", ShadowToast.getTextOfLatestToast())
        assertTrue(stored().isEmpty())

        // The mood list starts shown: the first tap hides it and the second shows it again.
        editor.binding.ivXinQing.performClick()
        assertEquals(ViewGroup.GONE, editor.binding.rvXinQing.visibility)
        editor.binding.ivXinQing.performClick()
        waitUntil { editor.binding.rvXinQing.findViewHolderForAdapterPosition(2) != null }
        editor.pickMood(2)
        // Picking a mood hides the list again.
        assertEquals(ViewGroup.GONE, editor.binding.rvXinQing.visibility)
        (editor.texts()[0] as EditText).setText("今天很好")
        editor.binding.tvSave.performClick()

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(editor.isFinishing)
        // Mood position 2 is stored as "pic_xinqing_3", one past the index. The first row gets id
        // 1, and its date is today's midnight.
        assertEquals(listOf(listOf(DiaryEntity(1, today, "pic_xinqing_3", "今天很好"))), stored())
        // The home list refreshes asynchronously after the editor saves.
        waitUntil { list.rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_date) != null }
        assertEquals(SimpleDateFormat("MM月dd日 EEE", Locale.getDefault()).format(today), list.rv.group(0).tvDate.text.toString())
    }

    @Test
    fun pictureNeedsPermissionThenIsCopiedToCacheAndSavedInPlace() {
        val app = BaseApp.app
        val picked = File(app.filesDir, "photo.png")
        // Copies a bundled image into filesDir to act as the picked photo.
        app.resources.openRawResource(R.mipmap.pic_xinqing_1).use { input -> picked.outputStream().use(input::copyTo) }
        val editor = editor(Intent(app, EditDiaryActivity::class.java)).get()
        (editor.texts()[0] as EditText).setText("看")

        editor.binding.tvAddTuPian.performClick()
        val request = shadowOf(editor).lastRequestedPermission
        assertEquals(listOf(MANAGE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(MANAGE_EXTERNAL_STORAGE)
        // The grant is delivered by hand by calling onRequestPermissionsResult with the recorded
        // request code.
        editor.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Answers the picker with a file Uri pointing at the photo.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        // The cache name is the absolute path without its leading slash, with each slash turned
        // into an underscore. For example, "/d/x/photo.png" becomes cacheDir/img/d_x_photo.png.
        val cached = File(app.cacheDir, "img/" + picked.path.trimStart('/').replace('/', '_'))
        // Inserting the image splits the editor into three parts: text, image, and a new empty
        // text field.
        waitUntil { editor.texts().size == 3 }
        assertTrue(cached.readBytes().contentEquals(picked.readBytes()))
        // The ImageView carries the cached path as its tag, and that tag is what goes into the
        // saved src.
        assertEquals(cached.path, (editor.texts()[1] as ImageView).tag)
        (editor.texts()[2] as EditText).setText("海")
        waitUntil { editor.binding.rvXinQing.findViewHolderForAdapterPosition(0) != null }
        editor.pickMood(0)
        editor.binding.tvSave.performClick()
        // Saving joins the parts back into one string, with the image as an img tag pointing at
        // the cached copy.
        assertEquals("看<img src=\"${cached.path}\"/>海", stored().single().single().content)

        // A file of the same name from another folder gets its own copy; the saved one stays.
        val other = File(app.filesDir, "other/photo.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        editor.binding.tvAddTuPian.performClick()
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(other)))
        // A second insert adds an image and a text field, giving five parts.
        waitUntil { editor.texts().size == 5 }
        assertTrue(cached.readBytes().contentEquals(picked.readBytes()))
    }

    @Test
    fun tappedDiaryOpensInTheEditorAndIsUpdatedInPlace() {
        val image = File(BaseApp.app.filesDir, "a.png")
        BaseApp.app.resources.openRawResource(R.mipmap.pic_xinqing_2).use { input -> image.outputStream().use(input::copyTo) }
        // The second tag points at a file that does not exist, to show how an image that cannot be
        // found is handled.
        val content = "早上<img src=\"${image.path}\"/>晚上<img src=\"/gone/b.png\"/>"
        // No id is given, so the stored row gets id 1, as checked below.
        DiaryViewModel().addData(DiaryEntity(date = today, xinQing = "pic_xinqing_5", content = content))
        val (home, list) = launchHome()
        // Waits until the day group's inner list shows its one diary.
        waitUntil { list.rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.rv)?.childCount == 1 }
        list.rv.group(0).rv.getChildAt(0).performClick()

        val editor = editor(shadowOf(home).nextStartedActivity).get()
        assertEquals("编辑日记", editor.binding.tvTitle.text.toString())
        assertEquals(ViewGroup.GONE, editor.binding.rvXinQing.visibility)
        // The stored "pic_xinqing_5" maps back to mood index 4.
        assertEquals(4, (editor.binding.rvXinQing.adapter as BindingRvSelectAdapter<*, *>).getSelectedItem()?.first)
        waitUntil { editor.texts().size == 4 }
        val views = editor.texts()
        // The missing image stays as its raw tag text inside an EditText, and the existing image
        // becomes an ImageView.
        assertEquals(listOf("早上", "晚上", "<img src=\"/gone/b.png\"/>"), listOf(views[0], views[2], views[3]).map { (it as EditText).text.toString() })
        assertEquals(image.path, (views[1] as ImageView).tag)

        (views[2] as EditText).setText("晚安")
        editor.binding.tvSave.performClick()
        // Unlike a new diary, saving an edit leaves the editor open.
        assertFalse(editor.isFinishing)
        val saved = stored().single().single()
        assertEquals(1, saved.id)
        // The same row is updated, and both img tags, including the unresolved one, come back
        // unchanged around the edited text.
        assertEquals(content.replace("晚上", "晚安"), saved.content)
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun homeListGroupsDiariesByDayAndShowsEmptyViewWithoutAny() {
        val list = launchHome().second
        waitUntil { list.rv.childCount == 1 }
        assertEquals("还没有日记，点击下方写一篇吧", (list.rv.getChildAt(0) as TextView).text.toString())

        val model = DiaryViewModel()
        // Yesterday is today minus 86,400,000 ms, that is 24 hours, so the two diaries fall into
        // separate groups.
        model.addData(DiaryEntity(date = today - 86_400_000L, xinQing = "pic_xinqing_1", content = "昨天"))
        model.addData(DiaryEntity(date = today, xinQing = "pic_xinqing_2", content = "今天"))
        waitUntil { list.rv.childCount == 2 && list.rv.getChildAt(0).findViewById<TextView>(R.id.tv_date) != null }
        val format = SimpleDateFormat("MM月dd日 EEE", Locale.getDefault())
        // Groups run newest first: today comes before yesterday.
        assertEquals(format.format(today), list.rv.group(0).tvDate.text.toString())
        assertEquals(format.format(today - 86_400_000L), list.rv.group(1).tvDate.text.toString())
    }

    @Test
    fun informationFlowAdsFillTheirContainersUntilDestroyed() {
        val (home, list) = launchHome()
        // Both screens get one placeholder view in their ad container.
        assertEquals(1, list.adFlow.childCount)
        val controller = editor(Intent(home, EditDiaryActivity::class.java))
        val container = controller.get().binding.adFlow
        assertEquals(1, container.childCount)
        // Destroying the editor empties its ad container.
        controller.pause().stop().destroy()
        assertEquals(0, container.childCount)
    }
}
