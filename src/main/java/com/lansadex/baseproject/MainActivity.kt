/*
 * Hosts RiJiFragment as the whole content of the activity.
 */
package com.lansadex.baseproject

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.lansadex.module_riji.ui.RiJiFragment

/**
 * 启动页：显示日记首页
 */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager has already restored the fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, RiJiFragment()).commit()
        }
    }
}
