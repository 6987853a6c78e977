package com.albevex.human.net.model

/**
 * Type of the bindable variable m in the screen bindings; no screen sets it.
 */
open class BaseViewModel
