package com.tools.base.view

import android.content.Context
import com.scwang.smart.refresh.header.ClassicsHeader

/** The lists' pull-to-refresh header. */
class CusRefreshLayout(context: Context?) : ClassicsHeader(context)
