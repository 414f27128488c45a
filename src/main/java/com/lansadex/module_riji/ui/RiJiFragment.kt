/*
 * Builds the diary home screen, which shows today's date, a daily sentence cached in MMKV and a
 * two-level list of diary entries. The sentence is requested only when the stored date differs
 * from today's yyyyMMdd string. A successful request stores both the date and the text. A failed
 * request shows a fixed sentence and saves nothing. The view model supplies lists of DiaryEntity,
 * and each list becomes one outer row with its own inner adapter. Tapping an inner item opens
 * EditDiaryActivity with that entry, and the add button opens it with no entry.
 */
package com.lansadex.module_riji.ui

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dratevio.module_tianxing_model.RequestAPIUtil
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_riji.R
import com.lansadex.module_riji.databinding.FragmentRijiBinding
import com.lansadex.module_riji.databinding.ItemHomeBinding
import com.lansadex.module_riji.databinding.ItemHomeRvBinding
import com.lansadex.module_riji.model.dao.DiaryViewModel
import com.lansadex.module_riji.model.entity.DiaryEntity

/**
 * 日记首页
 */
class RiJiFragment : BaseFragment<DiaryViewModel, FragmentRijiBinding>(
    FragmentRijiBinding::inflate, DiaryViewModel::class.java
) {

    override fun initView() {
        with(binding) {
            //信息流广告
            initInformationFlowAd(adFlow)
            //适配状态栏
            setRootStatusBarPadding()
            //每日一句
            initMeiRiYiJu()
            //日记列表
            initAdapter()
            //点击新增
            lAdd.setOnClickListener {
                goActivity(EditDiaryActivity::class.java)
            }
        }
    }

    //每日一句
    private fun initMeiRiYiJu() {
        val ts = System.currentTimeMillis()
        with(binding) {
            tvYearMonth.text = DateTimeUtils.toDateTimeEn(ts, "MMM.yyyy")
            tvDay.text = DateTimeUtils.toDay(ts).toString()
            //获取每日一句
            val today = DateTimeUtils.toDateTime(ts, "yyyyMMdd")
            // A match means a sentence was already saved today, so it is read from MMKV without a
            // network request.
            if (today == MMKVUtils.get("MeiRiYiJuDate", "20240101")) {
                tvMeiRiYiJu.text = MMKVUtils.get("MeiRiYiJuText", "")
            } else {
                // Asks for one sentence. An empty result list leaves the text unchanged and saves
                // nothing, so the next open retries.
                RequestAPIUtil.getMorningWords(lifecycleScope, 1, {
                    it.firstOrNull()?.let {
                        MMKVUtils.save("MeiRiYiJuDate", today)
                        MMKVUtils.save("MeiRiYiJuText", it)
                        tvMeiRiYiJu.text = it
                    }
                }, {
                    // This branch writes nothing to MMKV, so the request is repeated the next time
                    // the screen opens.
                    tvMeiRiYiJu.text = "独处是灵魂的假期，你可以不为他人奔忙，只为给自己带来惊喜与喜悦。"
                })
            }
        }
    }

    //日记列表
    private fun initAdapter() {
        val adapter = object : BindingRvAdapter<List<DiaryEntity>, ItemHomeRvBinding>() {
            override fun onBind(
                holder: BaseBindingHolder, item: List<DiaryEntity>
            ) {
                // The first entry's date labels the whole row. An empty group leaves the label
                // null.
                holder.binding.tvDate.text = item.firstOrNull()?.let {
                    DateTimeUtils.toDateTime(it.date, "MM月dd日 EEE")
                }
                //内层rv
                if (holder.binding.rv.adapter == null) {
                    val childAdapter = object :
                        BindingRvAdapter<DiaryEntity, ItemHomeBinding>() {
                        override fun onBind(
                            holder: BaseBindingHolder, item: DiaryEntity
                        ) {
                            // The mood string is looked up as a mipmap resource name in the app
                            // package. A name with no matching resource yields id 0.
                            val resId = resources.getIdentifier(
                                item.xinQing, "mipmap", requireActivity().packageName
                            )
                            val bitmap = BitmapFactory.decodeResource(resources, resId)
                            holder.binding.iv.setImageBitmap(bitmap)
                        }

                        override fun getItemBinding(parent: ViewGroup): ViewBinding =
                            ItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    }
                    //设置内层rv
                    holder.binding.rv.adapter = childAdapter
                    //点击事件
                    childAdapter.setOnClickListener {
                        goActivity(EditDiaryActivity::class.java) {
                            putExtra("entity", it)
                        }
                    }
                }
                //数据
                @Suppress("UNCHECKED_CAST")
                (holder.binding.rv.adapter as BindingRvAdapter<DiaryEntity, ItemHomeBinding>).setNewData(
                    item
                )
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding =
                ItemHomeRvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        binding.rv.adapter = adapter
        // This layout is shown while the outer list has no groups.
        adapter.setEmptyView(R.layout.item_home_empty)
        //数据
        model?.getData {
            adapter.setNewData(it)
        }

    }

}
