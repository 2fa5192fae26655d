/*
 * Serializable value holding one guideline entry: titles, authors, publication time, document id
 * and tag.
 */
package com.yf.module_data.home.ai

import java.io.Serializable

class AscoGuidelinesBean(
    val id: Int,
    val title: String,
    val titleCn: String,
    val authors: String,
    val publicationDate: Long,
    val documentId: Int,
    val tag: String
) : Serializable
