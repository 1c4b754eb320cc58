/*
 * Rewrites app texts so that the default nouns for a club, a trainer, a class and a room, and the
 * words that agree with them in gender, appear in the noun forms chosen for the current business.
 * setSpellings stores four spelling codes. Each public getter loads the raw text through the
 * Android Context and passes it, with its resource id, to getString(text, id), which looks the id
 * up in resourceSpellingsMap and applies that id's CaseItems in list order. A GrammaticalCaseItem
 * replaces one grammatical case of a default noun with the same case of the chosen noun, found
 * through spellingTypesMap and grammaticalCaseIdMap; a GenusCaseItem replaces one gender form of a
 * word with the form that matches the chosen noun. The four spelling fields are the only mutable
 * state, so setSpellings has to run before the getters for anything other than the defaults to
 * appear.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import android.content.Context
import androidx.annotation.IntDef
import com.elsanor.mobifitnessdemo.R

/**
 * Implements SpellingResHelper on top of a Context whose resources supply both the texts and the
 * case arrays. Every lookup reads resources at call time; beyond the three maps built at
 * construction, nothing is cached.
 */
class SpellingResHelperImpl(private val context: Context) : SpellingResHelper {

    /**
     * Club codes that setSpellings accepts; any other code falls back to CLUB. An accepted code
     * must also be a key in the club groups of createGrammaticalCaseIdMap, otherwise its lookup
     * yields NOT_FOUND and club words stay as written.
     */
    private val clubSpellingVariants = setOf(
        ClubSpelling.CLUB, ClubSpelling.STUDIO, ClubSpelling.CENTER, ClubSpelling.SALON, ClubSpelling.SCHOOL,
        ClubSpelling.SHOP, ClubSpelling.GROOMING_SALON, ClubSpelling.CLINIC, ClubSpelling.GROUND, ClubSpelling.BRANCH,
        ClubSpelling.DANCE_SCHOOL, ClubSpelling.GYM, ClubSpelling.SPORTS_COMPLEX, ClubSpelling.CLIMBING_WALL,
        ClubSpelling.COMPLEX
    )

    /**
     * Trainer codes that setSpellings accepts; any other code falls back to TRAINER.
     */
    private val trainerSpellingVariants = setOf(
        TrainerSpelling.INSTRUCTOR, TrainerSpelling.TRAINER, TrainerSpelling.TUTOR, TrainerSpelling.STAFF,
        TrainerSpelling.MASTER, TrainerSpelling.SPEAKER, TrainerSpelling.DOCTOR, TrainerSpelling.SPECIALIST,
        TrainerSpelling.LECTURER, TrainerSpelling.GROOMER, TrainerSpelling.MENTOR
    )

    /**
     * Class codes that setSpellings accepts; any other code falls back to ACTIVITY. Both
     * ClassSpelling.CLASS and LESSON are listed, so either one can be stored.
     */
    private val classSpellingVariants = setOf(
        ClassSpelling.ACTIVITY, ClassSpelling.RECORD, ClassSpelling.SERVICE, ClassSpelling.SPEECH,
        ClassSpelling.LECTURE, ClassSpelling.SEMINAR, ClassSpelling.TRAINING, ClassSpelling.APPOINTMENT,
        ClassSpelling.CONSULTATION, ClassSpelling.CLASS, ClassSpelling.LESSON
    )

    /**
     * Room codes that setSpellings accepts; any other code falls back to ROOM. RoomSpelling.CLASS
     * (4) is its own value and is unrelated to ClassSpelling.CLASS (11).
     */
    private val roomSpellingVariant = setOf(
        RoomSpelling.ROOM, RoomSpelling.QUARTERS, RoomSpelling.COURT, RoomSpelling.CLASS, RoomSpelling.CABINET
    )

    /**
     * Current club code, read by getSpellingCode and clubGenusCase. With the default CLUB,
     * grammatical_case_club resolves to itself, so replace(text, text0, text1) sees equal words
     * and every club substitution leaves the text unchanged.
     */
    @ClubSpelling
    private var clubSpelling: Int = ClubSpelling.CLUB
    /**
     * Current trainer code. The default TRAINER maps grammatical_case_trainer and
     * grammatical_case_trainers onto themselves, so trainer words stay as written until
     * setSpellings changes this.
     */
    @TrainerSpelling
    private var trainerSpelling: Int = TrainerSpelling.TRAINER
    /**
     * Current class code. The default ACTIVITY matches the activity arrays used as sources
     * throughout resourceSpellingsMap, and its genus IT matches the fromGenusCase of every class
     * GenusCaseItem, so the defaults change nothing.
     */
    @ClassSpelling
    private var classSpelling: Int = ClassSpelling.ACTIVITY
    /**
     * Current room code. The default ROOM leaves the room and rooms arrays mapped onto themselves.
     */
    @RoomSpelling
    private var roomSpelling: Int = RoomSpelling.ROOM

    /**
     * Per-text rules keyed by the id the caller passes, which may be a string, array or plurals
     * id. The map is built once here and depends on no instance field, so its place among the
     * property initializers does not affect it.
     */
    private val resourceSpellingsMap: Map<Int, List<CaseItem>> = createResourceSpellingsMap()
    /**
     * Maps each noun case array to its group, meaning the map from spelling code to the array with
     * that spelling's forms in the same grammatical number.
     */
    private val grammaticalCaseIdMap: Map<Int, Map<Int, Int>> = createGrammaticalCaseIdMap()
    /**
     * Maps each noun case array to its SpellingType, which tells getSpellingCode which of the four
     * current codes applies.
     */
    private val spellingTypesMap: Map<Int, Int> = createSpellingTypesMap()

    override fun setSpellings(
        @ClubSpelling clubSpellingId: Int,
        @TrainerSpelling trainerSpellingId: Int,
        @ClassSpelling classSpellingId: Int,
        @RoomSpelling roomSpellingId: Int
    ) {
        // An unknown code resets its field to the default rather than keeping the earlier value,
        // so each call replaces all four settings at once.
        clubSpelling = if (clubSpellingId in clubSpellingVariants) clubSpellingId else ClubSpelling.CLUB
        trainerSpelling =
            if (trainerSpellingId in trainerSpellingVariants) trainerSpellingId else TrainerSpelling.TRAINER
        classSpelling = if (classSpellingId in classSpellingVariants) classSpellingId else ClassSpelling.ACTIVITY
        roomSpelling = if (roomSpellingId in roomSpellingVariant) roomSpellingId else RoomSpelling.ROOM
    }

    /**
     * Applies the rules registered under the array id to each element separately. For
     * R.array.personal_classes_count, every element gets both of its activities items, and each
     * item replaces at most its first match inside that element.
     */
    override fun getStringArray(id: Int): Array<String> {
        // map keeps the order and length of the array; an id with no rules returns the elements
        // unchanged.
        return context.resources.getStringArray(id).map { getString(it, id) }.toTypedArray()
    }

    override fun getString(id: Int): String {
        // An unknown id throws from Resources before any substitution runs.
        val text = context.getString(id)
        // Substitution is keyed on the resource id, not on the text, so the same wording loaded
        // under another id is not rewritten.
        return getString(text, id)
    }

    /**
     * Formats first and substitutes afterwards, so the search for the default word also covers the
     * text of the inserted arguments.
     */
    override fun getString(id: Int, vararg formatArgs: Any): String {
        val text = context.getString(id, *formatArgs)
        return getString(text, id)
    }

    /**
     * The quantity chooses the plural form first, and the rules keyed on the plurals id then run
     * on that form. R.plurals.classes lists three items; when a listed word does not occur in the
     * chosen form, that item leaves the text unchanged.
     */
    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String {
        val text = context.resources.getQuantityString(id, quantity, *formatArgs)
        return getString(text, id)
    }

    override fun getQuantityString(id: Int, quantity: Int): String {
        val text = context.resources.getQuantityString(id, quantity)
        return getString(text, id)
    }

    /**
     * Reads a single element but applies the rules registered under the array id. An index outside
     * the array throws before substitution runs.
     */
    override fun getStringArray(id: Int, index: Int): String {
        val text = context.resources.getStringArray(id)[index]
        return getString(text, id)
    }

    /**
     * Core step shared by every getter. It is public, so a caller can apply it to text obtained
     * elsewhere, provided it passes the id whose rules should apply.
     */
    override fun getString(text: String, id: Int): String {
        // Each item works on the output of the previous one. Example: R.string.my_club with
        // clubSpelling STUDIO runs the genus_case_my item first (club genus SHE, so form 0 becomes
        // form 1), then replaces element 0 of grammatical_case_club with element 0 of
        // grammatical_case_studio.
        var outputText = text
        val caseOptions: List<CaseItem>? = resourceSpellingsMap[id]
        // An id missing from the map, or one with an empty list, returns the input unchanged.
        if (!caseOptions.isNullOrEmpty()) {
            // Each item replaces only the first match, so repeated items rewrite repeated words.
            // The three identical activities NOMINATIVUS items of
            // tutorial_schedule_favorite_message rewrite up to three occurrences.
            for (item: CaseItem in caseOptions) {
                // Only the two CaseItem classes shown here are handled; any other implementation
                // passes through with no effect.
                when (item) {
                    is GrammaticalCaseItem -> {
                        outputText = replace(outputText, item)
                    }
                    is GenusCaseItem -> {
                        outputText = replace(outputText, item)
                    }
                }
            }
        }
        return outputText
    }

    /**
     * Example: with clubSpelling STUDIO and the item (grammatical_case_club, GENITIVUS), the
     * destination is grammatical_case_studio. text0 is element 1 of the club array, text1 is
     * element 1 of the studio array, and the first case-insensitive hit of text0 becomes text1.
     */
    private fun replace(text: String, item: GrammaticalCaseItem): String {
        // NOT_FOUND here means either that the source array has no SpellingType or that its group
        // has no entry for the current code.
        val idDestination = getGrammaticalCaseIdDestination(item.resId)
        return if (idDestination == NOT_FOUND) {
            text
        } else {
            // The same index reads both arrays, so every array in a group must list the six cases
            // in the same order.
            val text0 = getStringGrammaticalCase(item.resId, item.grammaticalCase)
            val text1 = getStringGrammaticalCase(idDestination, item.grammaticalCase)
            return replace(text, text0, text1)
        }
    }

    /**
     * Two-step lookup: the source array gives a kind, the kind gives the current code, and the
     * code picks the destination array within the source's group.
     */
    private fun getGrammaticalCaseIdDestination(id: Int): Int {
        val spellingCode = getSpellingCode(id)
        return if (spellingCode != NOT_FOUND) getGrammaticalCaseIdDestination(id, spellingCode) else NOT_FOUND
    }

    /**
     * Spelling codes overlap between kinds (1 is both CLUB and INSTRUCTOR), so a code only has
     * meaning inside the group chosen by the source array id.
     */
    private fun getGrammaticalCaseIdDestination(stringArrayResId: Int, spellingCode: Int): Int {
        // A missing group and a code missing from its group both give NOT_FOUND.
        return grammaticalCaseIdMap[stringArrayResId]?.get(spellingCode) ?: NOT_FOUND
    }

    /**
     * Returns the live field, so the next lookup after setSpellings sees the new code without
     * rebuilding any map.
     */
    private fun getSpellingCode(stringArrayResId: Int): Int {
        // TODO: можно использовать DSL Dictionary с default значением
        return when (spellingTypesMap[stringArrayResId]) {
            SpellingType.CLUB -> clubSpelling
            SpellingType.TRAINER -> trainerSpelling
            SpellingType.CLASS -> classSpelling
            SpellingType.ROOM -> roomSpelling
            else -> NOT_FOUND
        }
    }

    /**
     * Reads the array from resources on every call. The array must have at least index + 1
     * elements, otherwise the access throws.
     */
    private fun getStringGrammaticalCase(
        resStringArrayId: Int,
        @GrammaticalCase grammaticalCase: Int
    ): String {
        val index: Int = getGrammaticalCaseIndex(grammaticalCase)
        return context.resources.getStringArray(resStringArrayId)[index]
    }

    /**
     * Fixed layout of every grammatical case array: nominative at 0 through prepositional at 5.
     * Any other value throws IllegalArgumentException, which propagates out of the public getters.
     */
    private fun getGrammaticalCaseIndex(@GrammaticalCase grammaticalCase: Int): Int {
        return when (grammaticalCase) {
            GrammaticalCase.NOMINATIVUS -> 0
            GrammaticalCase.GENITIVUS -> 1
            GrammaticalCase.DATIVUS -> 2
            GrammaticalCase.ACCUSATIVUS -> 3
            GrammaticalCase.INSTRUMENTALIS -> 4
            GrammaticalCase.PRAEPOSITIONALIS -> 5
            else -> throw IllegalArgumentException("not valid GrammaticalCase value")
        }
    }

    /**
     * Changes a word's gender form to match the current noun. Example: in
     * reserve_confirmed_dialog_title_template, the item (genus_case_your, IT, CLASS) with
     * classSpelling TRAINING gives genus SHE, so fromIndex 2 and toIndex 1, and element 2 of the
     * array is replaced by element 1.
     */
    private fun replace(text: String, item: GenusCaseItem?): String {
        // A null item returns the text unchanged through the elvis operator.
        return item?.let {
            // Gender of the noun currently chosen for the item's kind, recomputed on every call.
            val genusCase = getGeniusCase(it.spellingType)
            // GenusCase.UNKNOWN has the same value as NOT_FOUND (-1), so a spelling without a
            // known gender also leaves the text unchanged.
            if (it.fromGenusCase == NOT_FOUND || genusCase == NOT_FOUND) {
                text
            } else if (it.fromGenusCase != genusCase) {
                // Gender arrays follow the order of getGenusCaseIndex: HE, SHE, IT, then WE_THEY.
                // Only the two indexes actually chosen must exist.
                val stringArray: Array<String> = context.resources.getStringArray(it.resId)

                val fromIndex: Int = getGenusCaseIndex(genusCase = it.fromGenusCase)
                val toIndex: Int = getGenusCaseIndex(genusCase = genusCase)

                if (fromIndex == toIndex) {
                    text
                } else {
                    val fromText: String = stringArray[fromIndex]
                    val toText: String = stringArray[toIndex]
                    // Uses the same first-match replacement with letter case copied that the noun
                    // items use.
                    val replacedText: String = replace(text, fromText, toText)
                    replacedText
                }
            } else {
                // The text is already written in the current gender, so nothing is replaced.
                text
            }
        } ?: text
    }

    /**
     * Keyed by the item's SpellingType rather than by a source array, because gender arrays do not
     * appear in spellingTypesMap. Any type outside the four gives NOT_FOUND.
     */
    @GenusCase
    private fun getGeniusCase(@SpellingType spellingType: Int): Int {
        return when (spellingType) {
            SpellingType.CLUB -> clubGenusCase
            SpellingType.TRAINER -> trainerGenusCase
            SpellingType.CLASS -> classGenusCase
            SpellingType.ROOM -> roomGenusCase
            else -> NOT_FOUND
        }
    }

    /**
     * Index table for gender arrays. Other values, UNKNOWN among them, throw
     * IllegalArgumentException, but replace(String, GenusCaseItem?) filters out -1 before calling
     * this.
     */
    private fun getGenusCaseIndex(@GenusCase genusCase: Int): Int {
        return when (genusCase) {
            GenusCase.HE -> 0
            GenusCase.SHE -> 1
            GenusCase.IT -> 2
            GenusCase.WE_THEY -> 3
            else -> throw IllegalArgumentException("not valid GenusCase value")
        }
    }

    /**
     * Finds the first occurrence of text0, ignoring case, and puts text1 in its place with the
     * found text's letter case copied. The input comes back unchanged when the two words are equal
     * or when text0 does not occur.
     */
    private fun replace(text: String, text0: String, text1: String): String {
        // Short-cut for the default spelling, where the source and destination arrays are the
        // same.
        if (text0 == text1) {
            return text
        }

        // The case-insensitive search lets a capitalised word at the start of a sentence match the
        // lowercase form stored in the array.
        val index: Int = text.indexOf(text0, ignoreCase = true)
        if (index == -1) {
            return text
        }

        // Holds the characters exactly as they appear in text, for example "Ab" when text0 is
        // "ab". It supplies the letter case to copy and also serves as the regex pattern.
        val foundText: String = text.substring(
            startIndex = index,
            endIndex = index + text0.length
        )

        // Takes the same substring as foundText again.
        val replace: String? = makeEqualCharsCase(
            sourceString = text.substring(startIndex = index, endIndex = index + text0.length),
            targetString = text1
        )

        // The pattern is the found text itself and the match is case-sensitive, so for plain
        // letters the first regex match is where indexOf found it. Only that one occurrence is
        // replaced. makeEqualCharsCase returns non-null for a non-null target, so the elvis only
        // satisfies the nullable type.
        return Regex(foundText).replaceFirst(
            input = text,
            replacement = replace ?: ""
        )
    }

    /**
     * Copies the letter case of each source position onto the target, up to the shorter length;
     * target characters beyond that keep their own case. Example: source "AB" with target "cdef"
     * gives "CDef", while source "Ab" gives "Cdef".
     */
    private fun makeEqualCharsCase(sourceString: String?, targetString: String?): String? {
        // A null or blank value on either side returns the target unchanged; the result is null
        // only when the target is null.
        return if (sourceString.isNullOrBlank() || targetString.isNullOrBlank()) {
            targetString
        } else {
            val targetChars: CharArray = targetString.toCharArray()
            (0 until Math.min(sourceString.length, targetString.length))
                .forEach { index ->
                    val fromChar: Char = sourceString[index]
                    // Non-letters in the source are not upper case, so they turn the matching
                    // target character to lower case.
                    targetChars[index] = if (fromChar.isUpperCase()) {
                        targetString[index].uppercaseChar()
                    } else {
                        targetString[index].lowercaseChar()
                    }
                }
            String(targetChars)
        }
    }

    companion object {
        /**
         * Sentinel for failed lookups. It shares the value -1 with GenusCase.UNKNOWN, so an
         * unknown gender is handled like a failed lookup.
         */
        private const val NOT_FOUND: Int = -1
    }

    /**
     * Rule table: each entry names the default-spelling words found in one text and the
     * grammatical case or gender form in which each appears. Noun sources are the club, clubs,
     * activity, activities, trainer, trainers, room and rooms arrays; the other arrays hold gender
     * forms.
     */
    private fun createResourceSpellingsMap(): Map<Int, List<CaseItem>> {
        // mapOf keeps the last value for a repeated key, so each id must appear once. When adding
        // a text, list its items in the order its words should be replaced; each item rewrites a
        // single occurrence.
        return mapOf(
            R.string.drawer_clubs to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_clubs, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.drawer_single_club to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.my_club to listOf(
                GenusCaseItem(R.array.genus_case_my, GenusCase.HE, SpellingType.CLUB),
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.message_no_auth_types to listOf(
                GenusCaseItem(R.array.genus_case_another, GenusCase.HE, SpellingType.CLUB),
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.current_club_load to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.club_free_places to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.drawer_virtual_club_tour to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.DATIVUS)
            ),
            R.string.activity_title_clubs to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_clubs, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.activity_title_clubs_map to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_clubs, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.login_club_hint to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.activity_title_clubs_schedule to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.club to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.activity_title_become_member to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.payment_refused to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.payment_refused_by_bank to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.prize_request_sent_message to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.foursquare_you_are_too_far to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.no_clubs_near_to_you to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.withdraw_all_points_description to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.card_change_confirmation to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.select_club to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.error_phone_is_connected_to_another_card to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.error_card_connected_to_another_phone to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.notification_pre_entry_opened to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.tutorial_loyalty_share to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.application_disabled_contact_administrator to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.schedule_empty_state_add_description to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.GENITIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.INSTRUMENTALIS)
            ),
            R.string.arrival_status_canceled_by_club to listOf(
                GenusCaseItem(R.array.genus_case_canceled_by, GenusCase.HE, SpellingType.CLUB),
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.call_club to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.club_payload to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.booking_in_the_club to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.your_club to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.err_msg_barcode_generate_for_club_barcode_type to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.label_nearest_club_classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.account_has_not_club to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.nomenclatures_of_selected_account to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.services_of_selected_account to listOf(
                    GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.GENITIVUS)
            ),
            R.string.club_pass_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.schedule_change_trainer_changed to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.schedule_filter_by_trainers to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainers, GrammaticalCase.DATIVUS)
            ),
            R.string.selected_trainers to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainers, GrammaticalCase.GENITIVUS)
            ),
            R.string.trainer_name to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.notification_before_personal_workout_text to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.notification_personal_workout_started_text to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.tutorial_schedule_trainer_name to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.activity_title_trainer_list to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainers, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.club_trainers to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainers, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.activity_title_trainer_details to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.activity_title_trainer_filter to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainers, GrammaticalCase.GENITIVUS)
            ),
            R.string.tutorial_schedule_filter to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainers, GrammaticalCase.GENITIVUS)
            ),
            R.string.event_rating_title_template to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.select_personal_trainer_activity_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.select_personal_trainer to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.select_trainer to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.any_trainer to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.template_filter_by_trainer to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.DATIVUS)
            ),
            R.string.filter_by_trainer to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.DATIVUS)
            ),
            R.string.salon_select_staff_activity_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.salon_staff to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.remove_staff_dialog_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.change_staff_dialog_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.course_filter_trainer_not_specified to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.course_filter_spelling_employee to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.course_filter_choose_employee_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_trainer, GrammaticalCase.GENITIVUS)
            ),
            R.string.only_commerce_classes_label to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.create_training_activity_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.event_rating_title_only_template to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.customer_status_not_active_message to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.hello_dialog_title_template to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.ACCUSATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_club, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.reserve_confirmed_dialog_title_template to listOf(
                GenusCaseItem(R.array.genus_case_your, GenusCase.IT, SpellingType.CLASS),
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GenusCaseItem(R.array.genus_case_confirmed, GenusCase.IT, SpellingType.CLASS),
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.GENITIVUS)
            ),
            R.string.schedule_change_canceled to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GenusCaseItem(R.array.genus_case_canceled, GenusCase.IT, SpellingType.CLASS)
            ),
            R.string.schedule_change_rescheduled_description to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GenusCaseItem(R.array.genus_case_rescheduled, GenusCase.IT, SpellingType.CLASS)
            ),
            R.string.schedule_change_replaced_description to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GenusCaseItem(R.array.genus_case_replaced, GenusCase.IT, SpellingType.CLASS)
            ),
            R.string.workout_added_to_user_schedule_toast to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GenusCaseItem(R.array.genus_case_added, GenusCase.IT, SpellingType.CLASS)
            ),
            R.string.workout_removed_from_user_schedule_toast to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GenusCaseItem(R.array.genus_case_removed, GenusCase.IT, SpellingType.CLASS)
            ),
            R.string.activity_title_add_personal_class to listOf(
                GenusCaseItem(R.array.genus_case_removed, GenusCase.IT, SpellingType.CLASS),
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.change_in_schedule_list_canceled to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GenusCaseItem(R.array.genus_case_canceled, GenusCase.IT, SpellingType.CLASS)
            ),
            R.string.schedule_pre_entry_register_done_late_for_cancel to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.GENITIVUS)
            ),
            R.string.visit_history_time_template to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.GENITIVUS)
            ),
            R.string.schedule_filter_by_classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.DATIVUS)
            ),
            R.string.club_schedule to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.string.new_workout to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GenusCaseItem(R.array.genus_case_new, GenusCase.IT, SpellingType.CLASS)
            ),
            R.string.activity_title_schedule_filter to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.string.schedule_filter_free_slots_only to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.filter_by_class to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.DATIVUS)
            ),
            R.string.schedule_filter_all_classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.selected_classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.string.all_classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.my_classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.add_personal_class to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GenusCaseItem(R.array.genus_case_personal, GenusCase.IT, SpellingType.CLASS)
            ),
            R.string.number_of_classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.string.personal_class to listOf(
                GenusCaseItem(R.array.genus_case_personal, GenusCase.IT, SpellingType.CLASS),
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.personal_classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.group_classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.notification_tomorrow_classes_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.schedule_empty_state_remove_description to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.ACCUSATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.schedule_item_share_text to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.schedule_item_share_text_no_points to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.tutorial_schedule_class_name to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.GENITIVUS)
            ),
            R.string.tutorial_schedule_calendar_message to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.tutorial_schedule_favorite_message to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.tutorial_user_schedule_notification_settings to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.tutorial_user_schedule_time_message to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.string.tutorial_user_schedule_delete to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.ACCUSATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.string.tutorial_user_schedule_add_personal_class to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.share_email_schedule_item_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.ACCUSATIVUS)
            ),
            R.string.is_first_free_class to listOf(
                GenusCaseItem(R.array.genus_case_free, GenusCase.IT, SpellingType.CLASS),
                GenusCaseItem(R.array.genus_case_trial, GenusCase.IT, SpellingType.CLASS),
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.popular_class to listOf(
                GenusCaseItem(R.array.genus_case_popular, GenusCase.IT, SpellingType.CLASS),
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.schedule_empty_state_add_description_no_favorites to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.array.personal_classes_count to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.array.reminder_same_day_or_yesterday to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.GENITIVUS)
            ),
            R.array.notification_types to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.string.notification_settings_notify_about_workout to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.notification_settings_notify_about_my_schedule_changes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.plurals.classes to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.GENITIVUS)
            ),
            R.string.course_filter_service_not_specified to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.course_filter_spelling_training to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activity, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.course_filter_choose_service_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_activities, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.rent_hall_summary_action_about to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_room, GrammaticalCase.PRAEPOSITIONALIS)
            ),
            R.string.rent_template_services_section_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_room, GrammaticalCase.GENITIVUS)
            ),
            R.string.screen_create_rent_template_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_room, GrammaticalCase.GENITIVUS),
                GrammaticalCaseItem(R.array.grammatical_case_room, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.screen_rent_hall_summary_about_title to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_room, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.filter_by_room to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_room, GrammaticalCase.DATIVUS)
            ),
            R.string.rooms_not_specified to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_room, GrammaticalCase.NOMINATIVUS)
            ),
            R.string.selected_rooms to listOf(
                GrammaticalCaseItem(R.array.grammatical_case_rooms, GrammaticalCase.GENITIVUS)
            )
        )
    }

    /**
     * Builds the lookup from any noun case array to its group. Example:
     * actionMap[grammatical_case_club] and actionMap[grammatical_case_gym] both hold the singular
     * club group, so with clubSpelling GYM either one resolves to grammatical_case_gym.
     */
    private fun createGrammaticalCaseIdMap(): Map<Int, Map<Int, Int>> {
        // Mutable while it is filled, then returned under the read-only Map type.
        val actionMap: MutableMap<Int, Map<Int, Int>> = mutableMapOf()

        // Singular class-noun group, keyed by ClassSpelling.
        mapOf(
            ClassSpelling.APPOINTMENT to R.array.grammatical_case_appointment,
            ClassSpelling.CONSULTATION to R.array.grammatical_case_consultation,
            ClassSpelling.ACTIVITY to R.array.grammatical_case_activity,
            ClassSpelling.RECORD to R.array.grammatical_case_record,
            ClassSpelling.SERVICE to R.array.grammatical_case_service,
            ClassSpelling.SPEECH to R.array.grammatical_case_speech,
            ClassSpelling.LECTURE to R.array.grammatical_case_lecture,
            ClassSpelling.SEMINAR to R.array.grammatical_case_seminar,
            ClassSpelling.TRAINING to R.array.grammatical_case_training,
            ClassSpelling.LESSON to R.array.grammatical_case_lesson,
            ClassSpelling.CLASS to R.array.grammatical_case_class
        )
            .apply {
                // Registers the whole group under each of its array ids, so the lookup works from
                // any member. If an array id appeared in two groups, the later assignment would
                // win.
                for (id: Int in this.values) {
                    actionMap[id] = this
                }
            }

        // Plural class-noun group. It is kept apart from the singular group so that a plural
        // source resolves to a plural destination.
        mapOf(
            ClassSpelling.APPOINTMENT to R.array.grammatical_case_appointments,
            ClassSpelling.CONSULTATION to R.array.grammatical_case_consultations,
            ClassSpelling.ACTIVITY to R.array.grammatical_case_activities,
            ClassSpelling.RECORD to R.array.grammatical_case_records,
            ClassSpelling.SERVICE to R.array.grammatical_case_services,
            ClassSpelling.SPEECH to R.array.grammatical_case_speeches,
            ClassSpelling.LECTURE to R.array.grammatical_case_lectures,
            ClassSpelling.SEMINAR to R.array.grammatical_case_seminars,
            ClassSpelling.TRAINING to R.array.grammatical_case_trainings,
            ClassSpelling.LESSON to R.array.grammatical_case_lessons,
            ClassSpelling.CLASS to R.array.grammatical_case_classes
        )
            .apply {
                for (id: Int in this.values) {
                    actionMap[id] = this
                }
            }

        // Singular club-noun group, keyed by ClubSpelling; its keys match clubSpellingVariants.
        mapOf(
            ClubSpelling.GROUND to R.array.grammatical_case_ground,
            ClubSpelling.CLINIC to R.array.grammatical_case_clinic,
            ClubSpelling.CLUB to R.array.grammatical_case_club,
            ClubSpelling.STUDIO to R.array.grammatical_case_studio,
            ClubSpelling.CENTER to R.array.grammatical_case_center,
            ClubSpelling.SALON to R.array.grammatical_case_salon,
            ClubSpelling.SCHOOL to R.array.grammatical_case_school,
            ClubSpelling.SHOP to R.array.grammatical_case_shop,
            ClubSpelling.GROOMING_SALON to R.array.grammatical_case_grooming_salon,
            ClubSpelling.BRANCH to R.array.grammatical_case_branch,
            ClubSpelling.DANCE_SCHOOL to R.array.grammatical_case_dance_school,
            ClubSpelling.GYM to R.array.grammatical_case_gym,
            ClubSpelling.SPORTS_COMPLEX to R.array.grammatical_case_sports_complex,
            ClubSpelling.CLIMBING_WALL to R.array.grammatical_case_climbing_wall,
            ClubSpelling.COMPLEX to R.array.grammatical_case_complex
        )
            .apply {
                for (id: Int in this.values) {
                    actionMap[id] = this
                }
            }

        // Plural club-noun group, with the same keys as the singular one.
        mapOf(
            ClubSpelling.GROUND to R.array.grammatical_case_grounds,
            ClubSpelling.CLINIC to R.array.grammatical_case_clinics,
            ClubSpelling.CLUB to R.array.grammatical_case_clubs,
            ClubSpelling.STUDIO to R.array.grammatical_case_studios,
            ClubSpelling.CENTER to R.array.grammatical_case_centers,
            ClubSpelling.SALON to R.array.grammatical_case_salons,
            ClubSpelling.SCHOOL to R.array.grammatical_case_schools,
            ClubSpelling.SHOP to R.array.grammatical_case_shops,
            ClubSpelling.GROOMING_SALON to R.array.grammatical_case_grooming_salons,
            ClubSpelling.BRANCH to R.array.grammatical_case_branches,
            ClubSpelling.DANCE_SCHOOL to R.array.grammatical_case_dance_schools,
            ClubSpelling.GYM to R.array.grammatical_case_gyms,
            ClubSpelling.SPORTS_COMPLEX to R.array.grammatical_case_sports_complexes,
            ClubSpelling.CLIMBING_WALL to R.array.grammatical_case_climbing_walls,
            ClubSpelling.COMPLEX to R.array.grammatical_case_complexes
        )
            .apply {
                for (id: Int in this.values) {
                    actionMap[id] = this
                }
            }

        // Singular trainer-noun group. TUTOR and STAFF resolve to the teacher and employee arrays.
        mapOf(
            TrainerSpelling.DOCTOR to R.array.grammatical_case_doctor,
            TrainerSpelling.INSTRUCTOR to R.array.grammatical_case_instructor,
            TrainerSpelling.TRAINER to R.array.grammatical_case_trainer,
            TrainerSpelling.TUTOR to R.array.grammatical_case_teacher,
            TrainerSpelling.STAFF to R.array.grammatical_case_employee,
            TrainerSpelling.MASTER to R.array.grammatical_case_master,
            TrainerSpelling.SPEAKER to R.array.grammatical_case_speaker,
            TrainerSpelling.SPECIALIST to R.array.grammatical_case_specialist,
            TrainerSpelling.LECTURER to R.array.grammatical_case_lecturer,
            TrainerSpelling.GROOMER to R.array.grammatical_case_groomer,
            TrainerSpelling.MENTOR to R.array.grammatical_case_mentor
        ).apply {
            for (id: Int in this.values) {
                actionMap[id] = this
            }
        }

        // Plural trainer-noun group.
        mapOf(
            TrainerSpelling.DOCTOR to R.array.grammatical_case_doctors,
            TrainerSpelling.INSTRUCTOR to R.array.grammatical_case_instructors,
            TrainerSpelling.TRAINER to R.array.grammatical_case_trainers,
            TrainerSpelling.TUTOR to R.array.grammatical_case_teachers,
            TrainerSpelling.STAFF to R.array.grammatical_case_employees,
            TrainerSpelling.MASTER to R.array.grammatical_case_masters,
            TrainerSpelling.SPEAKER to R.array.grammatical_case_speakers,
            TrainerSpelling.SPECIALIST to R.array.grammatical_case_specialists,
            TrainerSpelling.LECTURER to R.array.grammatical_case_lecturers,
            TrainerSpelling.GROOMER to R.array.grammatical_case_groomers,
            TrainerSpelling.MENTOR to R.array.grammatical_case_mentors
        )
            .apply {
                for (id: Int in this.values) {
                    actionMap[id] = this
                }
            }

        // Singular room-noun group. RoomSpelling.CLASS resolves to grammatical_case_room_class,
        // not to any class-noun array.
        mapOf(
            RoomSpelling.ROOM to R.array.grammatical_case_room,
            RoomSpelling.QUARTERS to R.array.grammatical_case_quarters,
            RoomSpelling.COURT to R.array.grammatical_case_court,
            RoomSpelling.CLASS to R.array.grammatical_case_room_class,
            RoomSpelling.CABINET to R.array.grammatical_case_cabinet
        ).apply {
            for (id: Int in this.values) {
                actionMap[id] = this
            }
        }

        // Plural room-noun group; QUARTERS uses grammatical_case_quarters_many.
        mapOf(
            RoomSpelling.ROOM to R.array.grammatical_case_rooms,
            RoomSpelling.QUARTERS to R.array.grammatical_case_quarters_many,
            RoomSpelling.COURT to R.array.grammatical_case_courts,
            RoomSpelling.CLASS to R.array.grammatical_case_room_classes,
            RoomSpelling.CABINET to R.array.grammatical_case_cabinets
        ).apply {
            for (id: Int in this.values) {
                actionMap[id] = this
            }
        }

        // Holds eight groups in total: four kinds, each in singular and plural.
        return actionMap
    }

    /**
     * Sorts the case arrays by kind so that getSpellingCode knows which current code to use;
     * singular and plural forms share a kind. An array missing here gives NOT_FOUND, so a rule
     * that uses it as a source leaves the text unchanged.
     */
    private fun createSpellingTypesMap(): Map<Int, Int> {
        return mapOf(
            R.array.grammatical_case_club to SpellingType.CLUB,
            R.array.grammatical_case_clubs to SpellingType.CLUB,
            R.array.grammatical_case_studio to SpellingType.CLUB,
            R.array.grammatical_case_studios to SpellingType.CLUB,
            R.array.grammatical_case_center to SpellingType.CLUB,
            R.array.grammatical_case_centers to SpellingType.CLUB,
            R.array.grammatical_case_salon to SpellingType.CLUB,
            R.array.grammatical_case_salons to SpellingType.CLUB,
            R.array.grammatical_case_school to SpellingType.CLUB,
            R.array.grammatical_case_schools to SpellingType.CLUB,
            R.array.grammatical_case_shop to SpellingType.CLUB,
            R.array.grammatical_case_shops to SpellingType.CLUB,
            R.array.grammatical_case_clinic to SpellingType.CLUB,
            R.array.grammatical_case_clinics to SpellingType.CLUB,
            R.array.grammatical_case_ground to SpellingType.CLUB,
            R.array.grammatical_case_grounds to SpellingType.CLUB,
            R.array.grammatical_case_grooming_salon to SpellingType.CLUB,
            R.array.grammatical_case_grooming_salons to SpellingType.CLUB,
            R.array.grammatical_case_branch to SpellingType.CLUB,
            R.array.grammatical_case_branches to SpellingType.CLUB,
            R.array.grammatical_case_dance_school to SpellingType.CLUB,
            R.array.grammatical_case_dance_schools to SpellingType.CLUB,
            R.array.grammatical_case_gym to SpellingType.CLUB,
            R.array.grammatical_case_gyms to SpellingType.CLUB,
            R.array.grammatical_case_sports_complex to SpellingType.CLUB,
            R.array.grammatical_case_sports_complexes to SpellingType.CLUB,

            R.array.grammatical_case_trainer to SpellingType.TRAINER,
            R.array.grammatical_case_trainers to SpellingType.TRAINER,
            R.array.grammatical_case_instructor to SpellingType.TRAINER,
            R.array.grammatical_case_instructors to SpellingType.TRAINER,
            R.array.grammatical_case_employee to SpellingType.TRAINER,
            R.array.grammatical_case_employees to SpellingType.TRAINER,
            R.array.grammatical_case_lecturer to SpellingType.TRAINER,
            R.array.grammatical_case_lecturers to SpellingType.TRAINER,
            R.array.grammatical_case_master to SpellingType.TRAINER,
            R.array.grammatical_case_masters to SpellingType.TRAINER,
            R.array.grammatical_case_teacher to SpellingType.TRAINER,
            R.array.grammatical_case_teachers to SpellingType.TRAINER,
            R.array.grammatical_case_speaker to SpellingType.TRAINER,
            R.array.grammatical_case_speakers to SpellingType.TRAINER,
            R.array.grammatical_case_specialist to SpellingType.TRAINER,
            R.array.grammatical_case_specialists to SpellingType.TRAINER,
            R.array.grammatical_case_doctor to SpellingType.TRAINER,
            R.array.grammatical_case_doctors to SpellingType.TRAINER,
            R.array.grammatical_case_groomer to SpellingType.TRAINER,
            R.array.grammatical_case_groomers to SpellingType.TRAINER,

            R.array.grammatical_case_appointment to SpellingType.CLASS,
            R.array.grammatical_case_appointments to SpellingType.CLASS,
            R.array.grammatical_case_consultation to SpellingType.CLASS,
            R.array.grammatical_case_consultations to SpellingType.CLASS,
            R.array.grammatical_case_activity to SpellingType.CLASS,
            R.array.grammatical_case_activities to SpellingType.CLASS,
            R.array.grammatical_case_record to SpellingType.CLASS,
            R.array.grammatical_case_records to SpellingType.CLASS,
            R.array.grammatical_case_service to SpellingType.CLASS,
            R.array.grammatical_case_services to SpellingType.CLASS,
            R.array.grammatical_case_seminar to SpellingType.CLASS,
            R.array.grammatical_case_seminars to SpellingType.CLASS,
            R.array.grammatical_case_speech to SpellingType.CLASS,
            R.array.grammatical_case_speeches to SpellingType.CLASS,
            R.array.grammatical_case_lecture to SpellingType.CLASS,
            R.array.grammatical_case_lectures to SpellingType.CLASS,
            R.array.grammatical_case_training to SpellingType.CLASS,
            R.array.grammatical_case_trainings to SpellingType.CLASS,
            R.array.grammatical_case_lesson to SpellingType.CLASS,
            R.array.grammatical_case_lessons to SpellingType.CLASS,

            R.array.grammatical_case_room to SpellingType.ROOM,
            R.array.grammatical_case_rooms to SpellingType.ROOM,
            R.array.grammatical_case_quarters to SpellingType.ROOM,
            R.array.grammatical_case_quarters_many to SpellingType.ROOM,
            R.array.grammatical_case_court to SpellingType.ROOM,
            R.array.grammatical_case_courts to SpellingType.ROOM,
            R.array.grammatical_case_room_class to SpellingType.ROOM,
            R.array.grammatical_case_room_classes to SpellingType.ROOM,
            R.array.grammatical_case_cabinet to SpellingType.ROOM,
            R.array.grammatical_case_cabinets to SpellingType.ROOM
        )
    }

    /**
     * Gender of the current class noun. It is computed on every read, so it follows setSpellings.
     * The else branch is needed because the when is an expression over Int.
     */
    @GenusCase
    private val classGenusCase: Int
        get() = when (classSpelling) {
            // IT is the fromGenusCase of every class GenusCaseItem, so with the default ACTIVITY
            // no gender form changes.
            ClassSpelling.ACTIVITY -> GenusCase.IT
            // With any of these codes, each class GenusCaseItem written as IT moves from index 2
            // to index 1.
            ClassSpelling.RECORD, ClassSpelling.SERVICE, ClassSpelling.SPEECH, ClassSpelling.LECTURE,
            ClassSpelling.TRAINING, ClassSpelling.CONSULTATION -> GenusCase.SHE
            // With any of these codes, each class GenusCaseItem moves from index 2 to index 0.
            ClassSpelling.SEMINAR, ClassSpelling.APPOINTMENT, ClassSpelling.LESSON, ClassSpelling.CLASS -> GenusCase.HE
            else -> GenusCase.UNKNOWN
        }

    /**
     * Gender of the current club noun. CLUB is HE, the same as the fromGenusCase of the club
     * GenusCaseItems, so the default changes nothing.
     */
    @GenusCase
    private val clubGenusCase: Int
        get() = when (clubSpelling) {
            ClubSpelling.CLUB, ClubSpelling.CENTER, ClubSpelling.SALON, ClubSpelling.SHOP,
            ClubSpelling.GROOMING_SALON, ClubSpelling.BRANCH, ClubSpelling.SPORTS_COMPLEX, ClubSpelling.GYM,
            ClubSpelling.CLIMBING_WALL, ClubSpelling.COMPLEX -> GenusCase.HE
            // With any of these codes, the club GenusCaseItems move from index 0 to index 1 of
            // their arrays.
            ClubSpelling.STUDIO, ClubSpelling.SCHOOL, ClubSpelling.CLINIC, ClubSpelling.GROUND,
            ClubSpelling.DANCE_SCHOOL -> GenusCase.SHE
            else -> GenusCase.UNKNOWN
        }

    /**
     * Gender of the current room noun: QUARTERS is IT and every other accepted room code is HE.
     */
    @GenusCase
    private val roomGenusCase: Int
        get() = when (roomSpelling) {
            RoomSpelling.ROOM -> GenusCase.HE
            RoomSpelling.QUARTERS -> GenusCase.IT
            RoomSpelling.COURT, RoomSpelling.CLASS, RoomSpelling.CABINET -> GenusCase.HE
            else -> GenusCase.UNKNOWN
        }

    /**
     * Every accepted trainer code maps to HE, so a trainer-kind GenusCaseItem written as HE would
     * never change text.
     */
    @GenusCase
    private val trainerGenusCase: Int
        get() = when (trainerSpelling) {
            TrainerSpelling.INSTRUCTOR, TrainerSpelling.TRAINER, TrainerSpelling.TUTOR, TrainerSpelling.STAFF,
            TrainerSpelling.MASTER, TrainerSpelling.SPEAKER, TrainerSpelling.LECTURER, TrainerSpelling.SPECIALIST,
            TrainerSpelling.DOCTOR, TrainerSpelling.GROOMER, TrainerSpelling.MENTOR -> GenusCase.HE
            else -> GenusCase.UNKNOWN
        }

    /**
     * Lint-checked set of club codes; the values come from the companion below.
     */
    @Retention(value = AnnotationRetention.RUNTIME)
    @IntDef(
        ClubSpelling.CLUB,
        ClubSpelling.STUDIO,
        ClubSpelling.CENTER,
        ClubSpelling.SALON,
        ClubSpelling.SCHOOL,
        ClubSpelling.SHOP,
        ClubSpelling.CLINIC,
        ClubSpelling.GROOMING_SALON,
        ClubSpelling.GROUND,
        ClubSpelling.BRANCH,
        ClubSpelling.DANCE_SCHOOL,
        ClubSpelling.GYM,
        ClubSpelling.SPORTS_COMPLEX,
        ClubSpelling.CLIMBING_WALL,
        ClubSpelling.COMPLEX
    )
    annotation class ClubSpelling {

        companion object {
            /**
             * Codes are set explicitly, so setSpellings receives and compares these numbers, not
             * declaration positions.
             */
            const val CLUB: Int = 1
            const val STUDIO: Int = 2
            const val CENTER: Int = 3
            const val SALON: Int = 4
            const val SCHOOL: Int = 5
            const val SHOP: Int = 6
            const val CLINIC: Int = 7
            const val GROUND: Int = 8
            const val GROOMING_SALON: Int = 9
            const val BRANCH: Int = 10
            const val DANCE_SCHOOL: Int = 11
            const val SPORTS_COMPLEX: Int = 12
            const val GYM: Int = 13
            const val CLIMBING_WALL: Int = 14
            const val COMPLEX: Int = 15
        }
    }

    @Retention(value = AnnotationRetention.RUNTIME)
    @IntDef(
        TrainerSpelling.INSTRUCTOR,
        TrainerSpelling.TRAINER,
        TrainerSpelling.TUTOR,
        TrainerSpelling.STAFF,
        TrainerSpelling.MASTER,
        TrainerSpelling.SPEAKER,
        TrainerSpelling.DOCTOR,
        TrainerSpelling.SPECIALIST,
        TrainerSpelling.LECTURER,
        TrainerSpelling.GROOMER,
        TrainerSpelling.MENTOR
    )
    annotation class TrainerSpelling {

        companion object {
            const val INSTRUCTOR: Int = 1
            const val TRAINER: Int = 2
            const val TUTOR: Int = 3
            const val STAFF: Int = 4
            const val MASTER: Int = 5
            const val SPEAKER: Int = 6
            /**
             * DOCTOR, SPECIALIST and LECTURER are numbered 9, 8 and 7, the reverse of their
             * declaration order; callers must pass these exact numbers.
             */
            const val DOCTOR: Int = 9
            const val SPECIALIST: Int = 8
            const val LECTURER: Int = 7
            const val GROOMER: Int = 10
            const val MENTOR: Int = 11
        }
    }

    @Retention(value = AnnotationRetention.RUNTIME)
    @IntDef(
        ClassSpelling.ACTIVITY,
        ClassSpelling.RECORD,
        ClassSpelling.SERVICE,
        ClassSpelling.SPEECH,
        ClassSpelling.LECTURE,
        ClassSpelling.SEMINAR,
        ClassSpelling.TRAINING,
        ClassSpelling.APPOINTMENT,
        ClassSpelling.CONSULTATION,
        ClassSpelling.CLASS,
        ClassSpelling.LESSON
    )
    /**
     * Class codes; the numbers set in the companion, not their order in the IntDef, are what
     * setSpellings compares.
     */
    annotation class ClassSpelling {

        companion object {
            const val ACTIVITY: Int = 1
            const val RECORD: Int = 2
            const val SERVICE: Int = 3
            const val SPEECH: Int = 4
            const val LECTURE: Int = 5
            const val SEMINAR: Int = 6
            const val TRAINING: Int = 7
            const val APPOINTMENT: Int = 8
            const val CONSULTATION: Int = 9
            const val LESSON: Int = 10
            /**
             * CLASS is 11 and LESSON is 10, numbered against their order in the IntDef.
             */
            const val CLASS: Int = 11
        }
    }

    /**
     * Room codes; their numbers overlap the other kinds' codes, which matters only inside the room
     * groups.
     */
    @Retention(value = AnnotationRetention.RUNTIME)
    @IntDef(RoomSpelling.ROOM, RoomSpelling.QUARTERS, RoomSpelling.COURT, RoomSpelling.CLASS, RoomSpelling.CABINET)
    annotation class RoomSpelling {

        companion object {
            const val ROOM: Int = 1
            const val QUARTERS: Int = 2
            const val COURT: Int = 3
            const val CLASS: Int = 4
            const val CABINET: Int = 5
        }
    }

    /**
     * Kind of noun, used as the values of spellingTypesMap and as GenusCaseItem.spellingType. Its
     * numbers overlap the spelling codes, but the two never appear in the same lookup.
     */
    @Retention(value = AnnotationRetention.RUNTIME)
    @IntDef(SpellingType.CLUB, SpellingType.TRAINER, SpellingType.CLASS, SpellingType.ROOM)
    annotation class SpellingType {

        companion object {
            const val CLUB: Int = 1
            const val TRAINER: Int = 2
            const val CLASS: Int = 3
            const val ROOM: Int = 4
        }
    }

    @Retention(value = AnnotationRetention.RUNTIME)
    @IntDef(
        GrammaticalCase.NOMINATIVUS,
        GrammaticalCase.GENITIVUS,
        GrammaticalCase.DATIVUS,
        GrammaticalCase.ACCUSATIVUS,
        GrammaticalCase.INSTRUMENTALIS,
        GrammaticalCase.PRAEPOSITIONALIS
    )
    /**
     * Case codes run from 1 to 6; getGrammaticalCaseIndex turns them into array indexes 0 to 5, so
     * a code is never used directly as an index.
     */
    annotation class GrammaticalCase {

        companion object {
            const val NOMINATIVUS: Int = 1
            const val GENITIVUS: Int = 2
            const val DATIVUS: Int = 3
            const val ACCUSATIVUS: Int = 4
            const val INSTRUMENTALIS: Int = 5
            const val PRAEPOSITIONALIS: Int = 6
        }

    }

    @Retention(value = AnnotationRetention.RUNTIME)
    @IntDef(
        GenusCase.HE,
        GenusCase.SHE,
        GenusCase.IT,
        GenusCase.UNKNOWN
    )
    /**
     * Gender codes; getGenusCaseIndex turns them into array positions, and UNKNOWN is returned by
     * the genus getters for codes they do not list.
     */
    annotation class GenusCase {
        companion object {
            const val HE: Int = 1
            const val SHE: Int = 2
            const val IT: Int = 3
            const val WE_THEY: Int = 4
            const val UNKNOWN: Int = -1
        }
    }

    /**
     * Marker type that lets one rule list hold both kinds of item; getString picks the replacement
     * with a when.
     */
    interface CaseItem

    /**
     * Noun rule. resId is the default-spelling case array, which supplies the word to search for
     * and is the key into spellingTypesMap and grammaticalCaseIdMap; grammaticalCase selects the
     * element.
     */
    class GrammaticalCaseItem(
        val resId: Int,
        @GrammaticalCase val grammaticalCase: Int
    ) : CaseItem

    /**
     * Gender rule. resId is an array with one word's gender forms, fromGenusCase names the form
     * written in the source text, and spellingType selects which current noun the word must agree
     * with.
     */
    class GenusCaseItem(
        val resId: Int,
        @GenusCase val fromGenusCase: Int,
        @SpellingType val spellingType: Int
    ) : CaseItem
}
