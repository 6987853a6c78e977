/*
 * Immutable row data for TestAdapter, where a zero in either Int field means use the string field
 * instead.
 */
package com.albevex.human.game

data class TestItem(
    val title: String,
    val description: String,
    val difficulty: String,
    val rating: Float,
    val duration: String,
    val icon: String,
    val iconBackground: String,
    val categories: List<String>,
    val iconResId: Int = 0,
    val iconBgGradient: Int = 0
)
