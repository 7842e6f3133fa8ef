package com.galbelix.archibien.base.viewmodel

/**
 * This ViewModel do not launch any pre-related asynchronous methods
 */
class SimpleVM : BaseComposeVM()
