package com.elsanor.mobifitnessdemo.api.network.json

/**
 * The bonus part of an add-points answer; the app reads none of its fields.
 */
class BonusJson
