package com.albevex.human.homepage.bean

/**
 * One entry of the home page's recommended-test list; score is replaced through copy(score = ...).
 */
data class RecommendedTestBean(
    val iconResId: Int,
    val iconBgGradient: Int,
    val title: String,
    val description: String,
    val rating: Float,
    val scoreLabel: String,
    val score: String
)
