/*
 * Stores pinnable payloads through ArgsStorage and delivers the resulting parameter entries to one
 * registered container. put stores the payload on the io scheduler, queues a PinnableParamInfo in
 * a shared set and pings a BehaviorSubject. While the observed lifecycle is resumed, each ping
 * drains the set into the container. Pause stops delivery, and destroy unregisters the container.
 */
package com.elsanor.mobifitnessdemo.mvp.pinnable

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads

import rx.Subscription
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

/**
 * Stores pinnable data in [ArgsStorage] and delivers the resulting parameter ids
 * to the registered container while its lifecycle is resumed.
 */
class PinnableInfoControllerImpl(private val argsStorage: ArgsStorage) : PinnableInfoController, LifecycleObserver {

    private var container: PinnableComponentContainer? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var changesSubscription: Subscription? = null
    /**
     * Starts with true, so the subscription made on resume replays it and flushes queued entries
     * at once.
     */
    private var changesSubject: BehaviorSubject<Boolean> = BehaviorSubject.create(true)
    /**
     * put adds to this from the io scheduler, so every access locks on the set.
     */
    private val dataSet: MutableSet<PinnableParamInfo> = mutableSetOf()
    private val idsMap: Map<String, String>

    init {
        idsMap = mapOf(
            Pair(PinnableInfo.ID_ACCOUNT_TINY, "local/account_tiny_info"),
            Pair(PinnableInfo.ID_ACCOUNT_INFO, "local/account_pinned_info")
        )
    }

    override fun put(data: PinnableInfo<out Any>) {
        // Ids absent from idsMap are ignored: nothing is stored or queued.
        val componentId = idsMap[data.id] ?: return
        argsStorage.putArgs(data.id, data.data)
            .subscribeOn(Schedulers.io())
            .map { PinnableParamInfo(componentId, it!!) }
            .doOnNext {
                synchronized(dataSet) { dataSet.add(it!!) }
                changesSubject.onNext(true)
            }
            .subscribe(SimpleRxSubscriber())
    }

    /**
     * Replaces any earlier receiver, and clearTarget discards entries queued before this call.
     */
    override fun registerReceiver(container: PinnableComponentContainer, lifecycleOwner: LifecycleOwner) {
        clearTarget()
        this.container = container
        this.lifecycleOwner = lifecycleOwner
        this.lifecycleOwner?.lifecycle?.addObserver(this)
    }

    private fun clearTarget() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
        container = null
        synchronized(dataSet) { dataSet.clear() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        clearTarget()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        changesSubscription?.unsubscribe()
        changesSubscription = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // Dropping the old subscription first keeps a repeated resume from delivering through two
        // subscriptions.
        onPause()
        changesSubscription = changesSubject
            .handleThreads()
            .doOnNext { putAllData() }
            .subscribe(SimpleRxSubscriber())
    }

    private fun putAllData() {
        // Copies and clears under one lock, so entries added during delivery wait for the next
        // ping.
        val data = synchronized(dataSet) { dataSet.toList().also { dataSet.clear() } }
        data.forEach {
            container?.putPinnableInfo(it)
        }
    }
}
