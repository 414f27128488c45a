/*
 * Lets the user write or edit a diary entry made of text blocks and inserted images, plus a mood
 * picked from twenty mipmap pictures. initView builds the mood adapter first. When a DiaryEntity
 * arrives in the "entity" extra, it restores that entry's mood and, after a short delay, rebuilds
 * its content in the rich text editor rte. Saving turns the editor blocks into one string, with
 * each image as an img tag, and stores it through the view model either as a new entity or as a
 * copy of the old one. Loading reverses this by splitting the string at img tags, and picked
 * images are copied into the cache folder before their copied path enters the editor.
 */
package com.lansadex.module_riji.ui

import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.listener.SaveFileProgressListener
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.KeyboardUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.module_picture_editing.model.StickViewModel
import com.lansadex.module_riji.databinding.ActivityEditDiaryBinding
import com.lansadex.module_riji.databinding.ItemEditDiaryXinQingBinding
import com.lansadex.module_riji.model.dao.DiaryViewModel
import com.lansadex.module_riji.model.entity.DiaryEntity
import com.lansadex.module_riji.widget.ImageUtils
import com.lansadex.module_riji.widget.StringUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditDiaryActivity :
    BaseActivity<DiaryViewModel, ActivityEditDiaryBinding>(
        ActivityEditDiaryBinding::inflate,
        DiaryViewModel::class.java,
    ) {
    // 心情适配器
    private lateinit var xinQingAdapter: BindingRvSelectAdapter<Bitmap, ItemEditDiaryXinQingBinding>
    private val stickerVM: StickViewModel = StickViewModel()
    private val isScrollable: Boolean = true
    private val service: BaseUrlService by lazy {
        val baseUrl = ModuleConstants.baseUrl
        RetrofitClient
            .build(baseUrl)
            .build()
            .create(BaseUrlService::class.java)
    }

    /**
     * Names run from pic_xinqing_1 to pic_xinqing_20, and index i matches adapter position i. The
     * entity stores the name, which indexOf turns back into a position when an entry is edited.
     */
    private val xinQingImageNames: List<String> = (1..20).map { "pic_xinqing_$it" }

    override fun initView() {

        // This must run before the entity branch below, because that branch calls setSelectItem on
        // the lateinit adapter.
        initXinQingAdapter()
        // 关闭图片编辑
        binding.lStickerContent.visibility = View.GONE

        binding.ivBack.setOnClickListener { finish() }

        binding.tvAddTuPian.setOnClickListener { addImage() }

        binding.ivXinQing.setOnClickListener { setRvXinQingIsGoneToggle() }

        // Null means a new diary and a DiaryEntity means an edit; the same reference later decides
        // between addData and updateData.
        val diaryEntity = intent.getSerializableExtra("entity") as? DiaryEntity
        if (diaryEntity != null) {
            binding.rvXinQing.visibility = View.GONE
            binding.tvTitle.text = "编辑日记"
            // 延迟后在主线程加载日记内容
            if (diaryEntity.content.isNotEmpty()) {
                // The content is applied on Main after a 250 ms wait on IO, so the editor is
                // filled only after initView has returned.
                lifecycleScope.launch(Dispatchers.IO) {
                    Thread.sleep(250)
                    withContext(Dispatchers.Main) {
                        showEditData(diaryEntity.content)
                    }
                }
            }

            // 设置心情
            xinQingAdapter.setSelectItem(xinQingImageNames.indexOf(diaryEntity.xinQing))

            // Resolves the stored mood name to a mipmap id at runtime, so pic_xinqing_3 gives the
            // id of that picture and the header icon shows the saved mood.
            val identifier =
                resources.getIdentifier(
                    diaryEntity.xinQing,
                    "mipmap",
                    this.packageName,
                )
            binding.ivXinQing.setImageBitmap(BitmapFactory.decodeResource(this.resources, identifier))
        }

        binding.tvSave.setOnClickListener {
            // Saving needs a selected mood, and the pair's first value is its adapter position.
            // With nothing selected, the let branch only shows a toast and nothing is stored.
            xinQingAdapter.getSelectedItem()?.also { selectedXinQing ->
                val xinQingIndex = selectedXinQing.first
                val xinQingName = xinQingImageNames[xinQingIndex]
                val editData = getEditData()
                // The current time is reduced to a yyyy-MM-dd string before becoming a timestamp,
                // so the hours and minutes of the save are not kept.
                val timestamp =
                    DateTimeUtils.run {
                        toDateTime(System.currentTimeMillis(), "yyyy-MM-dd")
                            .toTimestamp()
                    }
                showToast("保存成功")
                // A new entry is added and the screen closes. An edit is written as a copy of the
                // passed entity, so its other fields carry over, and the screen stays open.
                if (diaryEntity == null) {
                    // 是新增
                    model?.addData(
                        DiaryEntity(
                            date = timestamp,
                            xinQing = xinQingName,
                            content = editData,
                        ),
                    )
                    finish()
                } else {
                    // 是编辑
                    model?.updateData(
                        diaryEntity.copy(
                            date = timestamp,
                            xinQing = xinQingName,
                            content = editData,
                        ),
                    )
                }
            } ?: let {
                showToast("请选择心情")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The ad is loaded into adFlow on every resume and released in onDestroy.
        loadInformationFlowAd(binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.destroyInformationFlowAd()
    }

    /**
     * 初始化心情适配器
     */
    private fun initXinQingAdapter() {
        xinQingAdapter =
            object : BindingRvSelectAdapter<Bitmap, ItemEditDiaryXinQingBinding>() {
                override fun onBind(
                    holder: BaseBindingHolder,
                    item: Bitmap,
                ) {
                    // The check mark comes from the adapter's selection state, looked up by the
                    // holder's current position.
                    val isSelected = isSelected(holder.bindingAdapterPosition)
                    holder.binding.run {
                        iv.setImageBitmap(item)
                        ivSelected.visibility =
                            if (isSelected) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                }

                override fun getItemBinding(parent: ViewGroup): ViewBinding =
                    ItemEditDiaryXinQingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
            }
        // Tapping a mood closes the list and shows that bitmap in the header. The selection itself
        // lives in the adapter and is read back on save.
        xinQingAdapter.setOnClickListener { bitmap ->
            binding.rvXinQing.visibility = View.GONE
            binding.ivXinQing.setImageBitmap(bitmap)
        }
        // All twenty pictures are decoded up front in list order, which is what keeps adapter
        // positions equal to indexes into xinQingImageNames.
        val newData: List<Bitmap> =
            xinQingImageNames.map {
                val identifier =
                    resources.getIdentifier(
                        it,
                        "mipmap",
                        this.packageName,
                    )
                BitmapFactory.decodeResource(this.resources, identifier)
            }
        xinQingAdapter.setNewData(newData)
        binding.rvXinQing.adapter = xinQingAdapter
    }

    /**
     * 显示/隐藏心情列表
     */
    private fun setRvXinQingIsGoneToggle() {
        // A tap on the header icon shows the list if it is hidden and hides it otherwise.
        binding.rvXinQing.visibility =
            if (binding.rvXinQing.visibility == View.GONE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Focus is cleared and the keyboard is hidden, so the list opens without the editor
        // holding input focus.
        binding.root.clearFocus()
        KeyboardUtils.hideKeyboard(this)
    }

    /**
     * 添加图片
     */
    private fun addImage() {
        binding.root.clearFocus()
        // The picker opens only after the permission is granted, and single mode returns one image
        // whose realPath is then used.
        PermissionBuilder(MANAGE_EXTERNAL_STORAGE)
            .onGranted {
                PicSelector.Build(this)
                    .selectType(PictureSelectorUtils.SelectType.Image)
                    .isSingleMode(true)
                    .setResultListener {
                        // The copy is started from lifecycleScope, which ties it to this
                        // activity's lifetime.
                        lifecycleScope.launch {
                            val sourceFile = File(it.realPath)
                            LogUtils.e("test==", it.realPath)
                            // The whole source path makes the name, for example /sdcard/DCIM/a.jpg
                            // gives sdcard_DCIM_a.jpg, so a same-named file from another folder
                            // does not overwrite the copy that an earlier diary refers to.
                            val fileName = it.realPath.trimStart('/').replace('/', '_')
                            // The editor and the saved diary refer to this copy's path, not to the
                            // source path.
                            val cacheImgFile = FileUtils.getCacheImgFile(fileName)
                            FileUtils.copyFile(
                                sourceFile,
                                cacheImgFile,
                                object : SaveFileProgressListener() {
                                    override fun onCopySuccess(
                                        index: Int,
                                        inputPath: String,
                                        outputPath: String,
                                    ) {
                                        super.onCopySuccess(index, inputPath, outputPath)
                                        LogUtils.e("test==outputPath", outputPath)
                                        // The path inserted here is the same path that getEditData
                                        // later writes into the img tag.
                                        binding.rte.insertImage(outputPath)
                                    }
                                },
                            )
                        }
                    }
                    .build()
            }.build(this)
    }

    /**
     * 获取编辑框编辑数据
     * @return 返回包含HTML格式的文本和图片路径的字符串
     */
    private fun getEditData(): String {
        // Each block is text or an image, and text wins if both are set; a block with neither adds
        // nothing. For example, text "Hi", image /c/a.jpg and text "Bye" give Hi<img
        // src="/c/a.jpg"/>Bye.
        val listEdit = binding.rte.buildEditData()
        val content = StringBuffer()
        for (itemData in listEdit) {
            if (itemData.inputStr != null) {
                content.append(itemData.inputStr)
            } else if (itemData.imagePath != null) {
                content.append("<img src=\"").append(itemData.imagePath).append("\"/>")
            }
        }
        return content.toString()
    }

    /**
     * 用于显示从 HTML 中提取的编辑数据到富文本编辑器。
     *
     * @param html 日记中的html数据。
     */
    private fun showEditData(html: String) {
        // Clearing first means repeated calls replace the editor content instead of appending to
        // it.
        binding.rte.clearAllLayout()
        val dataList = StringUtils.cutStringByImgTag(html)
        for (i in dataList.indices) {
            // Every piece goes in at the current lastIndex, so the pieces keep the order they have
            // in the html.
            val index = binding.rte.lastIndex
            if (dataList[i].contains("<img")) {
                val imagePath = StringUtils.getImgSrc(dataList[i])
                // The bitmap is only used to test whether the image path still decodes. If it does
                // not, the raw tag text is shown as editable text instead of an image.
                val bitmap = ImageUtils.getSmallBitmap(imagePath, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
                if (bitmap != null) {
                    binding.rte.addImageViewAtIndex(index, imagePath)
                } else {
                    binding.rte.addEditTextAtIndex(index, dataList[i])
                }
            } else {
                binding.rte.addEditTextAtIndex(index, dataList[i])
            }
        }
    }
}
