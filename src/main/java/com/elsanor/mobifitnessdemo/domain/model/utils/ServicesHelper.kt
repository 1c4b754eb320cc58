package com.elsanor.mobifitnessdemo.domain.model.utils

import com.elsanor.mobifitnessdemo.api.network.json.GroupJson
import com.elsanor.mobifitnessdemo.api.network.json.RoomJson
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.api.network.json.WorkoutJson
import com.elsanor.mobifitnessdemo.database.Group
import com.elsanor.mobifitnessdemo.database.Room
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank

object ServicesHelper {
  /**
   * Transfers data from JSON object to the existing [Trainer].
   *
   * @param source data source
   * @param destination object to modify
   */
  @JvmStatic
  fun copyTrainerFields(source: TrainerJson, destination: Trainer) {
    // Unlike the other copy methods, the id never falls back to the existing value: a missing JSON
    // id blanks it.
    destination.id = source.id ?: ""
    // Blank or null text keeps the stored value, so a partial response does not erase known
    // fields.
    destination.name = source.name.takeIfNotBlank() ?: destination.name
    destination.city = source.city.takeIfNotBlank() ?: destination.city
    destination.description = source.description.takeIfNotBlank() ?: destination.description
    destination.coverPhotoUrl = source.coverPhotoUrl.takeIfNotBlank() ?: destination.coverPhotoUrl
    // Phone and the messenger links below are copied as they come, so a null in the JSON clears
    // them.
    destination.phone = source.phone
    destination.photoUrl = source.photo.takeIfNotBlank() ?: destination.photoUrl
    // Null counts as false, so an absent flag resets the stored permission.
    destination.canTrainPersonally = source.canTrainPersonally == true
    destination.canTrainGroups = source.canTrainGroups == true
    // Missing numbers reset to zero rather than keeping the previous rating or count.
    destination.rating = source.rating?.toFloat() ?: 0f
    destination.commentsCount = source.commentsCount?.toInt() ?: 0
    destination.position = source.position ?: destination.position
    destination.post = source.post.takeIfNotBlank() ?: destination.post
    // Only null keeps the old value here; an empty biography or awards value still overwrites.
    destination.biography = source.biography ?: destination.biography
    destination.awards = source.awards ?: destination.awards
    destination.vkUrl = source.vkUrl.takeIfNotBlank() ?: destination.vkUrl
    destination.facebookUrl = source.facebookUrl.takeIfNotBlank() ?: destination.facebookUrl
    destination.instagramUrl = source.instagramUrl.takeIfNotBlank() ?: destination.instagramUrl
    destination.telegramUrl = source.telegramUrl
    destination.odnoklassnikiUrl = source.okUrl
    destination.whatsAppUrl = source.whatsAppUrl
  }

  /**
   * Transfers data from JSON object to the existing [Workout].
   *
   * @param json data source, nothing is copied if it is null
   * @param workout object to modify
   * @param group already found group for Workout
   */
  @JvmStatic
  fun copyWorkoutFields(json: WorkoutJson?, workout: Workout, group: Group?) {
    if (json == null) {
      return
    }

    // Falls back to the stored id, then to an empty string when neither is known.
    workout.id = json.id ?: workout.id ?: ""
    workout.title = json.title.takeIfNotBlank() ?: workout.title
    workout.type = json.type.takeIfNotBlank() ?: workout.type
    workout.description = json.description.takeIfNotBlank() ?: workout.description
    // Always overwritten: a missing or unparsable color becomes transparent instead of keeping the
    // old one.
    workout.color = DtoMapper.parseColorOrTransparent(json.color)
    workout.duration = json.length ?: workout.duration
    // A null group leaves the existing link in place.
    workout.group = group ?: workout.group
    // Media fields are replaced directly, so null JSON values clear them.
    workout.youtubeUrl = json.youtubeUrl
    workout.youtubePreviewUrl = json.youtubePreviewUrl
    workout.pictures = json.pictures
  }

  /**
   * Transfers non-null data from JSON object to the existing [Room].
   *
   * @param source data source
   * @param destination object to modify
   */
  @JvmStatic
  fun copyRoomFields(source: RoomJson, destination: Room) {
    // Same merge rules as copyGroupFields: null or blank input keeps the stored value.
    destination.id = source.id ?: destination.id ?: ""
    destination.title = source.title.takeIfNotBlank() ?: destination.title
    destination.sortOrder = source.sortOrder ?: destination.sortOrder
  }

  /**
   * Transfers non-null data from JSON object to the existing [Group].
   *
   * @param source data source
   * @param destination object to modify
   */
  @JvmStatic
  fun copyGroupFields(source: GroupJson, destination: Group) {
    destination.id = source.id ?: destination.id ?: ""
    destination.title = source.title.takeIfNotBlank() ?: destination.title
    destination.sortOrder = source.sortOrder ?: destination.sortOrder
  }
}
