package com.elsanor.mobifitnessdemo.utils

import java.util.Queue
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentLinkedQueue

import rx.Observable
import rx.Observer
import rx.subjects.PublishSubject
import rx.subjects.Subject

class CommandObserver<T> constructor() : Observer<T> {
    private val subject: Subject<T, T>
    private val commands: Queue<T>

    init {
        subject = PublishSubject.create()
        commands = ConcurrentLinkedQueue()
    }

    /**
     * Drains queued commands only while someone subscribes; with no observers they stay queued for
     * the next subscriber.
     */
    internal fun emitFromBuffer() {
        while (!commands.isEmpty() && subject.hasObservers()) {
            commands.poll()?.apply{subject.onNext(this)}?:return
        }
    }

    override fun onCompleted() {
        subject.onCompleted()
    }

    override fun onError(e: Throwable) {
        subject.onError(e)
    }

    override fun onNext(command: T) {
        commands.offer(command)
        emitFromBuffer()
    }

    fun observe(): Observable<T> {
        // Delays the drain onto a timer thread so it runs after the subscription is in place (the
        // action runs before the subject holds the subscriber, so a drain at once could find none
        // and leave a command waiting); commands then arrive on that thread, not the caller's.
        return subject.doOnSubscribe { object : TimerTask() {
            override fun run() {
                emitFromBuffer()
            }
        }.let {
            Timer().schedule(it, 10)
        } }.asObservable()
    }

    /**
     * Drops commands not yet delivered, for example ones a future subscriber should not see.
     */
    fun clearBuffer() {
        if (!commands.isEmpty()) {
            commands.clear()
        }
    }
}
