/*
 * Holds one shared instance of each composable lambda inside a Kotlin object, so each one is
 * created once and every caller reuses it. Each field passes a fixed key and tracked = false to
 * composableLambdaInstance. It then casts the result to a function type whose trailing Composer
 * and Int parameters carry the composition context and change flags. Most fields wrap a lambda
 * from another file in a new lambda that calls invoke, while lambda_4, lambda_5 and lambda_6 hand
 * over the loading lambdas directly.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.LoadState
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

// Shared composable lambda instances, each wrapped under a fixed key.
public object `ComposableSingletons$ListKt` {
  /**
   * No-argument content slot that only forwards to ComposableSingletonsListKt1.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -252763370, false) @Composable { ComposableSingletonsListKt1.invoke() } as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1929397413, false) @Composable { ComposableSingletonsListKt5.invoke() } as Function2<Composer, Int, Unit>

  /**
   * Error slot: takes the paging LoadState.Error and the list view model and passes both unchanged
   * to ComposableSingletonsListKt6.
   */
  internal val lambda_3: Function4<LoadState.Error, BasePagingListVM<Any, BaseGraphQLRequestList,
      *>, Composer, Int, Unit> = composableLambdaInstance(
        -1211720672, false) @Composable { e: LoadState.Error, vm: BasePagingListVM<Any,
        BaseGraphQLRequestList, *> -> ComposableSingletonsListKt6.invoke(e, vm) } as Function4<LoadState.Error,
      BasePagingListVM<Any, BaseGraphQLRequestList, *>, Composer, Int, Unit>

  /**
   * Grid loading cell that passes ComposableSingletonsListKt7 (the full-width centered spinner)
   * straight in, without wrapping it in a new lambda.
   */
  internal val lambda_4: Function3<LazyGridItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-1016684332, false, ComposableSingletonsListKt7) as
      Function3<LazyGridItemScope, Composer, Int, Unit>

  /**
   * List counterpart of lambda_4, passing ComposableSingletonsListKt8 for LazyItemScope rows.
   */
  internal val lambda_5: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(56026661, false, ComposableSingletonsListKt8) as
      Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * Passes ComposableSingletonsListKt9 straight in, which shows DefaultListProgress(false).
   */
  internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1275262222, false, ComposableSingletonsListKt9) as Function2<Composer, Int, Unit>

  /**
   * Same shape as lambda_3 but forwards to ComposableSingletonsListKt10.
   */
  internal val lambda_7: Function4<LoadState.Error, BasePagingListVM<Any, BaseGraphQLRequestList,
      *>, Composer, Int, Unit> = composableLambdaInstance(
        891361192, false) @Composable { e: LoadState.Error, vm: BasePagingListVM<Any,
        BaseGraphQLRequestList, *> -> ComposableSingletonsListKt10.invoke(e, vm) } as Function4<LoadState.Error,
      BasePagingListVM<Any, BaseGraphQLRequestList, *>, Composer, Int, Unit>

  /**
   * Takes the grid item scope as its receiver and passes it as a plain argument to
   * ComposableSingletonsListKt11.
   */
  internal val lambda_8: Function3<LazyGridItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-2076045552, false) @Composable { item: LazyGridItemScope ->
        ComposableSingletonsListKt11.invoke(item) } as
      Function3<LazyGridItemScope, Composer, Int, Unit>

  internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -661712720, false) @Composable { ComposableSingletonsListKt12.invoke() } as Function2<Composer, Int, Unit>

  /**
   * Error slot forwarding to ComposableSingletonsListKt2; lambda_3, lambda_7, lambda_10 and
   * lambda_12 differ only in key and target.
   */
  internal val lambda_10: Function4<LoadState.Error, BasePagingListVM<Any, BaseGraphQLRequestList,
      *>, Composer, Int, Unit> = composableLambdaInstance(
        -1585256390, false) @Composable { e: LoadState.Error, vm: BasePagingListVM<Any,
        BaseGraphQLRequestList, *> -> ComposableSingletonsListKt2.invoke(e, vm) } as Function4<LoadState.Error,
      BasePagingListVM<Any, BaseGraphQLRequestList, *>, Composer, Int, Unit>

  internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(
        739286494, false) @Composable { ComposableSingletonsListKt3.invoke() } as Function2<Composer, Int, Unit>

  internal val lambda_12: Function4<LoadState.Error, BasePagingListVM<Any, BaseGraphQLRequestList,
      *>, Composer, Int, Unit> = composableLambdaInstance(
        2005912980, false) @Composable { e: LoadState.Error, vm: BasePagingListVM<Any,
        BaseGraphQLRequestList, *> -> ComposableSingletonsListKt4.invoke(e, vm) } as Function4<LoadState.Error,
      BasePagingListVM<Any, BaseGraphQLRequestList, *>, Composer, Int, Unit>
}
