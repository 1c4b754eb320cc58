/*
 * Persists one scheduled session as an ORMLite table row: start time in epoch milliseconds,
 * duration in minutes, slot counts, booking and pre-entry flags, and foreign links to its club,
 * room, workout and an optional schedule change. Attaching a change through setChange derives the
 * canceled flag and actualDate, so the plain date must already be set when it is called. Stored
 * millis become club-local times by reading them as UTC wall-clock fields and placing those fields
 * in the club's zone, which needs club to be set. Booking checks such as isPreEntryRunning and
 * isCancellationAvailable compare those club-local times with the current moment.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType;
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleItemCustomer;
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleItemType;
import com.elsanor.mobifitnessdemo.utils.TimeUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@DatabaseTable
public class ScheduleItem {

    /**
     * Column names given to the annotated fields below, so queries can refer to the same strings
     * the table uses.
     */
    public static final String COLUMN_ACTUAL_DATE = "actualDate";
    public static final String COLUMN_CANCELED = "canceled";
    public static final String COLUMN_CLUB = "club_id";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_IS_IN_MAIN_LIST = "inMainList";
    public static final String COLUMN_IS_PRE_ENTRY = "preEntry";
    public static final String COLUMN_NOTIFY_PRE_ENTRY = "notifyPreEntryStarted";
    public static final String COLUMN_PRE_ENTRY_START = "preEntryStartDate";
    public static final String COLUMN_SUB_ID = "subscriptionId";
    public static final String COLUMN_USER_ITEM = "userItem";
    public static final String COLUMN_WEEK = "week";
    public static final String COLUMN_WORKOUT = "workout_id";
    public static final String COLUMN_YEAR = "year";

    /**
     * Marker for "no subscription": new items start with it, and isSubscribed is false only while
     * subscriptionId equals it.
     */
    public static final Long DEFAULT_SUB_ID = -1L;

    /**
     * Start time after any reschedule; setChange sets it to the change's date for a rescheduled
     * change and to date otherwise. useGetSet makes ORMLite read and write it through the
     * accessors.
     */
    @DatabaseField(columnName = COLUMN_ACTUAL_DATE, useGetSet = true)
    private long actualDate;

    @DatabaseField(useGetSet = true)
    private String age;

    @DatabaseField(useGetSet = true)
    private Integer availableSlots;

    @DatabaseField
    private String bookingStatus;

    @DatabaseField(columnName = COLUMN_CANCELED)
    private boolean canceled;
    
    /**
     * foreignAutoRefresh makes ORMLite load the referenced row when this item is read, so
     * getChange returns a populated object rather than only its id; club, room and workout are
     * loaded the same way.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private ScheduleChange change;

    @DatabaseField(columnName = COLUMN_CLUB, foreign = true, foreignAutoRefresh = true, useGetSet = true)
    private Club club;

    @DatabaseField
    private boolean commercial;

    @DatabaseField
    private String courseId;

    /**
     * Scheduled start in epoch milliseconds as stored; getClubTime treats its fields as wall-clock
     * time in the club's zone.
     */
    @DatabaseField(columnName = COLUMN_DATE, useGetSet = true)
    private long date;

    /**
     * Length in minutes; getEndTime multiplies it by 60000 to get milliseconds.
     */
    @DatabaseField
    private int duration;

    @DatabaseField
    private boolean firstFree;

    /**
     * Primary key; equals and hashCode use it alone, so it must be non-null before items are
     * compared or put in hash collections.
     */
    @DatabaseField(id = true, columnName = COLUMN_ID, useGetSet = true)
    private String id;

    @DatabaseField(columnName = COLUMN_IS_IN_MAIN_LIST)
    private boolean inMainList;

    @DatabaseField
    private boolean isCourseActivity;

    @DatabaseField
    private boolean isNew;

    @DatabaseField(useGetSet = true)
    private String level;

    @DatabaseField(useGetSet = true)
    private String note;

    @DatabaseField(columnName = COLUMN_NOTIFY_PRE_ENTRY)
    private boolean notifyPreEntryStarted;

    @DatabaseField
    private boolean popular;

    @DatabaseField(columnName = COLUMN_IS_PRE_ENTRY)
    private boolean preEntry;

    /**
     * Zero means the pre-entry has no end limit; isPreEntryTimeLimited is true only for a positive
     * value.
     */
    @DatabaseField
    private long preEntryEndDate;

    @DatabaseField(columnName = COLUMN_PRE_ENTRY_START)
    private long preEntryStartDate;

    @DatabaseField(useGetSet = true)
    private Float price;

    @DatabaseField
    private boolean reserved;

    @DatabaseField(useGetSet = true, foreign = true, foreignAutoRefresh = true)
    private Room room;

    @DatabaseField
    private boolean temporarilyReserved;

    @DatabaseField(useGetSet = true)
    private Integer totalSlots;

    /**
     * Null is not treated as unsubscribed: isSubscribed returns true for null because it only
     * checks inequality with DEFAULT_SUB_ID.
     */
    @DatabaseField(columnName = COLUMN_SUB_ID, useGetSet = true)
    private Long subscriptionId = DEFAULT_SUB_ID;

    @DatabaseField
    private String comment = "";

    @DatabaseField(useGetSet = true)
    // see ScheduleItemType
    private String type = "group";

    @DatabaseField(columnName = COLUMN_USER_ITEM)
    private boolean userItem;

    @DatabaseField(columnName = COLUMN_WEEK, useGetSet = true)
    private int week;

    @DatabaseField(columnName = COLUMN_WORKOUT, foreign = true, foreignAutoRefresh = true, useGetSet = true)
    private Workout workout;

    @DatabaseField(columnName = COLUMN_YEAR, useGetSet = true)
    private int year;

    /**
     * Not annotated, so ORMLite does not store trainers or customers with the row; they exist only
     * in memory after being set.
     */
    private List<Trainer> trainers;

    private List<ScheduleItemCustomer> customers;

    public long getActualDate() {
        return actualDate;
    }

    public String getAge() {
        return age;
    }

    public Integer getAvailableSlots() {
        return availableSlots;
    }

    /**
     * Never returns null; a missing status comes back as an empty string.
     */
    public String getBookingStatus() {
        return bookingStatus != null ? bookingStatus : "";
    }

    public ScheduleChange getChange() {
        return change;
    }

    public Club getClub() {
        return club;
    }

    public String getComment() {
        return comment != null ? comment : "";
    }

    public long getDate() {
        return date;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getNote() {
        return note;
    }

    public Float getPrice() {
        return price;
    }

    public Room getRoom() {
        return room;
    }

    public Long getSubscriptionId() {
        return subscriptionId;
    }

    public Integer getTotalSlots() {
        return totalSlots;
    }

    public List<Trainer> getTrainers() {
        return trainers;
    }

    @ScheduleItemType
    public String getType() {
        return type;
    }

    public int getWeek() {
        return week;
    }

    public Workout getWorkout() {
        return workout;
    }

    public int getYear() {
        return year;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isCommercial() {
        return commercial;
    }

    public boolean isCourseActivity() {
        return isCourseActivity;
    }

    public String isCourseId() {
        return courseId;
    }

    public boolean isFirstFree() {
        return firstFree;
    }

    public boolean isInMainList() {
        return inMainList;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isPopular() {
        return popular;
    }

    public boolean isPreEntry() {
        return preEntry;
    }

    public boolean isPreEntryTimeLimited() {
        return preEntryEndDate > 0L;
    }

    public boolean isReserved() {
        return reserved;
    }

    public boolean isTemporarilyReserved() {
        return temporarilyReserved;
    }

    public boolean isUserItem() {
        return userItem;
    }

    public void setActualDate(long actualDate) {
        this.actualDate = actualDate;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvailableSlots(Integer availableSlots) {
        this.availableSlots = availableSlots;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus != null ? bookingStatus : "";
    }

    /**
     * Order matters: actualDate falls back to the current date field, so call setDate first; if
     * setDate runs afterwards, actualDate keeps the old start. A null change clears canceled and
     * copies date. Example: date 1000 with a RESCHEDULED change dated 5000 gives actualDate 5000
     * and canceled false; a CANCELED change gives canceled true and actualDate 1000.
     */
    public void setChange(ScheduleChange change) {
        this.change = change;
        canceled = change != null && change.getType() == ScheduleChangeType.CANCELED;
        actualDate = change != null && change.getType() == ScheduleChangeType.RESCHEDULED ?
                change.getDate() : date;
    }

    public void setClub(Club club) {
        this.club = club;
    }

    public void setComment(String comment) {
        this.comment = comment != null ? comment : "";
    }

    public void setCommercial(boolean commercial) {
        this.commercial = commercial;
    }

    public void setCourseActivity(boolean courseActivity) {
        isCourseActivity = courseActivity;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCustomers(List<ScheduleItemCustomer> customers) {
        this.customers = customers;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFirstFree(boolean firstFree) {
        this.firstFree = firstFree;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInMainList(boolean inMainList) {
        this.inMainList = inMainList;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNotifyPreEntryStarted(boolean notifyPreEntryStarted) {
        this.notifyPreEntryStarted = notifyPreEntryStarted;
    }

    public void setPopular(boolean popular) {
        this.popular = popular;
    }

    public void setPreEntry(boolean preEntry) {
        this.preEntry = preEntry;
    }

    public void setPreEntryEndDate(long preEntryEndDate) {
        this.preEntryEndDate = preEntryEndDate;
    }

    public void setPreEntryStartDate(long preEntryStartDate) {
        this.preEntryStartDate = preEntryStartDate;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public void setSubscriptionId(Long subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setTemporarilyReserved(boolean temporarilyReserved) {
        this.temporarilyReserved = temporarilyReserved;
    }

    public void setTotalSlots(Integer totalSlots) {
        this.totalSlots = totalSlots;
    }

    public void setTrainers(List<Trainer> trainers) {
        this.trainers = trainers;
    }

    public void setType(@ScheduleItemType String type) {
        this.type = type;
    }

    public void setUserItem(boolean userItem) {
        this.userItem = userItem;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setWorkout(Workout workout) {
        this.workout = workout;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Needs a non-null workout; there is no fallback when it is missing.
     */
    public String getWorkoutName() {
        return getWorkout().getTitle();
    }

    /**
     * The long literal keeps the multiplication in long arithmetic. Example: date 1,000,000 and
     * duration 45 give 1,000,000 + 2,700,000 = 3,700,000.
     */
    private long getEndTime() {
        return getDate() + getDuration() * 60000L;
    }


    public DateTime getDateInCurrentTimeZone() {
        return TimeUtils.getDateInCurrentTimeZone(date);
    }

    public DateTime getEndTimeInCurrentTimeZone() {
        return TimeUtils.getDateInCurrentTimeZone(getEndTime());
    }

    public DateTime getDateAccountingForChangeInCurrentTimeZone() {
        return TimeUtils.getDateInCurrentTimeZone(actualDate);
    }

    public DateTime getRealDate() {
        return getClubTime(date);
    }

    public DateTime getRealDateAccountingForChange() {
        return getClubTime(actualDate);
    }

    public DateTime getRealEndTime() {
        return getClubTime(getEndTime());
    }

    /**
     * Reads the millis as UTC fields and keeps those fields while switching to the club's zone, so
     * 10:00 UTC becomes 10:00 club time rather than the same instant. Throws if club is null.
     */
    private DateTime getClubTime(long date) {
        return new DateTime(date, DateTimeZone.UTC).withZoneRetainFields(club.getDateTimeZone());
    }

    public DateTime getPreEntryStartDateInCurrentTimeZone() {
        return TimeUtils.getDateInCurrentTimeZone(preEntryStartDate);
    }

    public DateTime getPreEntryRealStartDate() {
        return getClubTime(preEntryStartDate);
    }

    public DateTime getPreEntryRealEndDate() {
        return getClubTime(preEntryEndDate);
    }

    public boolean shouldNotifyPreEntryStarted() {
        return notifyPreEntryStarted;
    }

    /**
     * Identity by id only, ignoring every other field; the getClass check means a subclass
     * instance never equals a plain ScheduleItem.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScheduleItem that = (ScheduleItem) o;
        return getId().equals(that.getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    /**
     * Joins names in list order with ", ": trainers named A and B give "A, B", and a null or empty
     * list gives "".
     */
    public String getTrainersNames() {
        String result;
        if(trainers == null || trainers.isEmpty()) {
            result = "";
        }
        else {
            StringBuilder builder = new StringBuilder();
            builder.append(trainers.get(0).getName());
            for(int i = 1; i < trainers.size(); i++) {
                builder.append(", ");
                builder.append(trainers.get(i).getName());
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Equals compares values, so any id other than -1, and also null, counts as subscribed.
     */
    public boolean isSubscribed() {
        return !DEFAULT_SUB_ID.equals(subscriptionId);
    }

    /**
     * isGroupTraining and isGroup give the same answer; type defaults to "group", so a new item
     * counts as group until setType changes it.
     */
    public boolean isGroupTraining() {
        return "group".equals(type);
    }

    public boolean isGroup() {
        return "group".equals(type);
    }

    public boolean isPersonal() {
        return "personal".equals(type);
    }

    /**
     * Only a time-limited pre-entry can end; with preEntryEndDate 0 this is false whatever the
     * clock says.
     */
    public boolean isPreEntryEnded() {
        return isPreEntryTimeLimited() && getPreEntryRealEndDate().isBeforeNow();
    }

    /**
     * Compares the club-local start with now; it does not look at the preEntry flag.
     */
    public boolean isPreEntryStartsLater() {
        return getPreEntryRealStartDate().isAfterNow();
    }

    /**
     * Running means flagged as pre-entry, already started and not yet ended. Example: start
     * yesterday with end 0 gives running; start tomorrow gives not running.
     */
    public boolean isPreEntryRunning() {
        return isPreEntry() && !isPreEntryStartsLater() && !isPreEntryEnded();
    }

    /**
     * Null or negative hours mean cancellation is never available. Otherwise the deadline is the
     * rescheduled club-local start minus the hours: a session at 18:00 with 3 hours allows
     * cancelling until 15:00.
     */
    public boolean isCancellationAvailable(Integer cancellationHoursBeforeEvent) {
        return cancellationHoursBeforeEvent != null && cancellationHoursBeforeEvent >= 0
            && getRealDateAccountingForChange().minusHours(cancellationHoursBeforeEvent).isAfterNow();
    }

    /**
     * Never null; an unset list comes back as an immutable empty list.
     */
    public List<ScheduleItemCustomer> getCustomers() {
        return customers != null ? customers : Collections.<ScheduleItemCustomer>emptyList();
    }

    @Override
    public String toString() {
        return  "ScheduleItem{"
                + "id=" + id
                + ", year=" + year
                + ", week=" + week
                + ", date=" + date
                + ", type=" + type
                + ", userItem=" + userItem
                + ", isInMainList=" + isInMainList()
                + ", reserved=" + reserved
                + ", temporarilyReserved=" + temporarilyReserved
                + ", availableSlots=" + availableSlots
                + "}"
                ;
    }

}
