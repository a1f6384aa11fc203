package com.tools.base.view

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter

/** The lists' load-more footer. */
class CusLoadMoreLayout(context: Context?) : ClassicsFooter(context)
