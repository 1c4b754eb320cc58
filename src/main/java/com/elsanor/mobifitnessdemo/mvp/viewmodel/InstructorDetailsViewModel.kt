package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * Instructor card: photo, contacts, rating, texts, social links and the training kinds offered.
 */
data class InstructorDetailsViewModel(
    val title: String = "",
    val subtitle: String = "",
    val photoUrl: String = "",
    val phone: String = "",
    val description: String = "",
    val awards: String = "",
    val biography: String = "",
    val rating: Float = 0f,
    val commentsCount: Int = 0,
    val canTrainPersonally: Boolean = false,
    val canTrainGroups: Boolean = false,
    val vkUrl: String = "",
    val facebookUrl: String = "",
    val instagramUrl: String = "",
    val twitterUrl: String = "",
    val telegramUrl: String = "",
    val odnoklassnikiUrl: String = "",
    val whatsAppUrl: String = "",
    val isLoading: Boolean = false
)
