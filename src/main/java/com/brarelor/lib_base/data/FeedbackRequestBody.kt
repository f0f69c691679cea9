package com.brarelor.lib_base.data

import androidx.annotation.Keep

/** What the feedback screen posts to /wnl/advice/add: the text and a contact phone. */
@Keep
data class FeedbackRequestBody(
    val content: String,
    val phone: String
) : BaseData
