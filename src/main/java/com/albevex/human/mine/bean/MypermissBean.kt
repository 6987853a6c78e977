package com.albevex.human.mine.bean

/**
 * One row of the permission list: the permission's label and whether it is granted.
 */
data class MypermissBean(
    val name: String,
    val isGranted: Boolean
)
