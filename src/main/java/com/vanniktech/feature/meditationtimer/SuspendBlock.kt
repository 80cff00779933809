package com.vanniktech.feature.meditationtimer

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body in the shape Java code hands to `launch` (a suspending
 * `(CoroutineScope) -> Unit`, seen from Java as a Function2 of the scope and a continuation): the
 * screens' named suspend steps extend it with the [block] they run.
 */
open class SuspendBlock(
  private val block: suspend () -> Unit,
) : Function2<CoroutineScope, Continuation<*>, Any?> {
  override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
  }
}
