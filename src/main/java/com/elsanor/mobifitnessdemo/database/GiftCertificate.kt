/*
 * Holds one gift certificate and lets Android pass it between components as a Parcel. The reading
 * constructor consumes values in exactly the order writeToParcel emits them. Enums travel as their
 * names, the composition list as a count followed by each entry, and the flag as an int. Each
 * Composition writes its Service inline and then its Money as a nested parcelable, and its reading
 * constructor mirrors that sequence, so any change to one side must be made to the other.
 */
package com.elsanor.mobifitnessdemo.database

import android.os.Parcel
import android.os.Parcelable

data class GiftCertificate(
    val id: String,
    val type: CertificateType,
    val title: String,
    val status: CertificateStatus,
    val composition: List<Composition>,
    val finishedAt: String,
    val refundAt: String,
    val usedAt: String,
    val canBeActivated: Boolean
) : Parcelable {
    /**
     * Any null string read here throws through !!, and a name with no matching constant makes
     * valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        CertificateType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        CertificateStatus.valueOf(parcel.readString()!!),
        ArrayList<Composition>().apply {
            // The loop runs as many times as the count stored before the entries; a count of zero
            // yields an empty list.
            repeat(parcel.readInt()) { _ ->
                add(Composition(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(type.name)
            writeString(title)
            writeString(status.name)
            writeInt(composition.size)
            // Entries are written inline without a class name, so the reader builds them with
            // Composition(parcel) rather than through a creator lookup.
            composition.forEach { it.writeToParcel(parcel, flags) }
            writeString(finishedAt)
            writeString(refundAt)
            writeString(usedAt)
            // For example, true is stored as 1 and read back as 1 != 0, which is true.
            writeInt(if (canBeActivated) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Composition(val service: Service, val money: Money) : Parcelable {
        /**
         * Service is read inline first, then Money through readParcelable with Money's class
         * loader, matching the write order below.
         */
        constructor(parcel: Parcel) : this(
            Service(parcel),
            parcel.readParcelable(Money::class.java.classLoader)!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                service.writeToParcel(parcel, flags)
                // writeParcelable records Money's class name before its data, which is what
                // readParcelable needs to rebuild it.
                parcel.writeParcelable(money, flags)
            }
        }

        override fun describeContents(): Int = 0

        data class Service(val title: String, val length: Int): Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeInt(length)
            }

            override fun describeContents() = 0
            companion object CREATOR : Parcelable.Creator<Service> {
                override fun createFromParcel(parcel: Parcel): Service = Service(parcel)

                override fun newArray(size: Int): Array<Service?> = arrayOfNulls(size)
            }
        }

        companion object CREATOR : Parcelable.Creator<Composition> {
            override fun createFromParcel(parcel: Parcel): Composition {
                return Composition(parcel)
            }

            override fun newArray(size: Int): Array<Composition?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GiftCertificate> {
        override fun createFromParcel(parcel: Parcel): GiftCertificate {
            return GiftCertificate(parcel)
        }

        override fun newArray(size: Int): Array<GiftCertificate?> {
            return arrayOfNulls(size)
        }
    }
}
