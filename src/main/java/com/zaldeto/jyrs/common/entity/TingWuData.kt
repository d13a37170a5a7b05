/*
 * Holds an integer processStatus alongside five result fields, each stored as a mutable, non-null
 * string.
 */
package com.zaldeto.jyrs.common.entity

data class TingWuData (
    var processStatus:Int ,
    var autoChapters:String ,
    var summarization:String ,
    var questionsAnsweringSummary:String ,
    var meetingAssistance:String ,
    var transcription:String
)
