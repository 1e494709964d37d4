/*
 * Extension functions that convert between Date and String through the SimpleDateFormat patterns
 * declared below, step through weeks and days, and check day and month numbers. Each conversion
 * builds a new formatter per call, mostly in the default locale, and the parsers return null
 * instead of throwing a ParseException. The week helpers start from getFirstDateOfCurrentWeek, and
 * getRangeWeeks also passes each date through fromCalendarValidDate, which rebuilds a dd/MM/yyyy
 * string from getDayOfMonth, getMonthOfYear(1) and getYearOfDate and parses it back with toDate.
 */
package com.pelvovio.ced.commons.text

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val DAY_OF_WEEK_FORMAT = "EEE"
const val DAY_OF_WEEK_SHORT_FORMAT = "E"
const val FULL_DAY_OF_WEEK_FORMAT = "EEEE"
const val MONTH_FORMAT = "MMM"
const val MONTH_SHORT_FORMAT = "MM"
const val FULL_MONTH_FORMAT = "MMMM"
const val YEAR_FORMAT = "yyyy"
const val DAY_OF_MONTH_FORMAT = "dd"
const val IPASEN_DATE = "EEEE dd MMMM yyyy"
const val HOME_DATE_FORMAT = "d 'de' MMMM"
const val STANDART_FORMAT = "dd/MM/yyyy"
const val STANDART_FORMAT_SHORT = "dd/MM/yy"
const val HOUR_MINUTE_FORMAT = "HH:mm"
const val SERVICE_FORMAT = "yyyy-MM-dd"
/**
 * Expands to "dd/MM/yyyy HH:mm", the pattern toDateWithHour parses.
 */
const val STANDART_FORMAT_WITH_HOUR = "$STANDART_FORMAT $HOUR_MINUTE_FORMAT"

fun Date.toStandardString(): String {
    return try {
        SimpleDateFormat(STANDART_FORMAT, Locale.getDefault()).format(this)
    } catch (e: ParseException) {
        ""
    }
}

/**
 * The formatter keeps SimpleDateFormat's default leniency, so an out-of-range day such as
 * "32/01/2024" rolls over to 1 February 2024 rather than giving null.
 */
fun String.toDate(): Date? {
    return try {
        SimpleDateFormat(STANDART_FORMAT, Locale.getDefault()).parse(this)
    } catch (e: ParseException){
        null
    }
}
/**
 * Only a ParseException is caught, so a malformed pattern string still throws an
 * IllegalArgumentException from the SimpleDateFormat constructor.
 */
fun String.toDate(format: String): Date? {
    return try {
        SimpleDateFormat(format, Locale.getDefault()).parse(this)
    } catch (e: ParseException){
        null
    }
}

fun String.toDateWithHour(): Date?{
    return try {
        SimpleDateFormat(STANDART_FORMAT_WITH_HOUR, Locale.getDefault()).parse(this)
    } catch (e: ParseException){
        // This is the one parser here that prints the stack trace before returning null.
        e.printStackTrace()
        null
    }
}

fun String.toDateServiceFormat(): Date?{
    return try {
        SimpleDateFormat(SERVICE_FORMAT, Locale.getDefault()).parse(this)
    } catch (e: ParseException){
        null
    }
}

/**
 * Only hour and minute are read, so the date part takes SimpleDateFormat's default of 1 January
 * 1970 in the default time zone.
 */
fun String.toHourMinuteDate(): Date?{
    return try {
        SimpleDateFormat(HOUR_MINUTE_FORMAT, Locale.getDefault()).parse(this)
    } catch (e: ParseException){
        null
    }
}

fun Date.toHourMinuteString(): String{
    return try {
        SimpleDateFormat(HOUR_MINUTE_FORMAT, Locale.getDefault()).format(this)
    } catch (e: ParseException){
        ""
    }
}

fun Date.toServiceString(): String{
    return try {
        SimpleDateFormat(SERVICE_FORMAT, Locale.getDefault()).format(this)
    } catch (e: ParseException){
        ""
    }
}

/**
 * Formatting and parsing back drops the time of day, so 15 March 2024 14:30 becomes "15/03/2024",
 * which parses to 15 March 2024 00:00.
 */
fun Date.fromCalendarValidDate(): Date?{
    return try {
        val day = getDayOfMonth()
        val month = getMonthOfYear(1)
        val year = getYearOfDate()
        "$day/$month/$year".toDate()
    } catch (e: ParseException){
        null
    }
}

fun Date.getDayOfWeek(): String?{
    return try {
        // "EEE" gives an abbreviated name, which some locales end with a period; the replace
        // strips it.
        val day = SimpleDateFormat(DAY_OF_WEEK_FORMAT, Locale.getDefault()).format(this)
        day.replace(".","")
    } catch (e: Exception){
        null
    }
}

fun Date.getShortDayOfWeek(): String?{
    return try {
        val fullDayOfWeek = getFullDayOfWeek()
        // Maps the Spanish names listed, capitalized or lowercase, to one-letter codes, with X for
        // Wednesday; names from other locales, or any spelling not listed, give null.
        when(fullDayOfWeek){
            "Lunes", "lunes" -> "L"
            "Martes", "martes" -> "M"
            "Miércoles", "miércoles" -> "X"
            "Jueves", "jueves" -> "J"
            "Viernes", "viernes" -> "V"
            "Sábado", "sabado" -> "S"
            "Domingo", "domingo" -> "D"
            else -> null
        }
    } catch (e: Exception){
        null
    }
}

fun Date.getFullDayOfWeek(): String?{
    return try {
        val day = SimpleDateFormat(FULL_DAY_OF_WEEK_FORMAT, Locale.getDefault()).format(this)
        val replace = day.replace(".","")
        replace.capitalize(Locale.getDefault())
    } catch (e: Exception){
        null
    }
}

/**
 * type 0 gives the abbreviated month name; any other value gives the two-digit month number, which
 * fromCalendarValidDate relies on to build its dd/MM/yyyy string.
 */
fun Date.getMonthOfYear(type: Int = 0): String{
    return try {
        if(type == 0){
            val month = SimpleDateFormat(MONTH_FORMAT, Locale.getDefault()).format(this)
            month.replace(".","")
        }else{
            val month = SimpleDateFormat(MONTH_SHORT_FORMAT, Locale.getDefault()).format(this)
            month.replace(".","")
        }
    } catch (e: Exception){
        " "
    }
}
fun Date.getFullMonthOfYear(): String?{
    return try {
        val month = SimpleDateFormat(FULL_MONTH_FORMAT, Locale.getDefault()).format(this)
        val replace = month.replace(".","")
        replace.capitalize(Locale.getDefault())
    } catch (e: Exception){
        null
    }
}

/**
 * type 0 keeps the leading zero ("05"); any other value goes through parseInt and drops it ("5").
 */
fun Date.getDayOfMonth(type: Int = 0): String{
    return try {
        if(type == 0){
            val day = SimpleDateFormat(DAY_OF_MONTH_FORMAT, Locale.getDefault()).format(this)
            day.replace(".","")
        }else{
            val day = SimpleDateFormat(DAY_OF_MONTH_FORMAT, Locale.getDefault()).format(this)
            Integer.parseInt(day).toString()
        }
    } catch (e: Exception){
        " "
    }
}

fun Date.getYearOfDate(): String?{
    return try {
        val year = SimpleDateFormat(YEAR_FORMAT, Locale.getDefault()).format(this)
        year.replace(".","")
    } catch (e: Exception){
        null
    }
}

fun Date.getIpasenDate(): String{
    return try {
        // The locale is always Spanish, whatever the device locale, so the weekday and month names
        // are Spanish before the periods are removed and capitalizeWords runs.
        val res = SimpleDateFormat(IPASEN_DATE, Locale("es", "ES")).format(this)
        val result = res.replace(".","")
        capitalizeWords(result)
    } catch (e: Exception){
        ""
    }
}

fun Date.getHomeDate(): String{
    return try {
        // The quoted 'de' is literal text, so 5 March formats as "5 de marzo".
        SimpleDateFormat(HOME_DATE_FORMAT, Locale("es", "ES")).format(this)
    } catch (e: Exception){
        ""
    }
}

fun Date.getEntireWeek(): List<Date> {
    val now = Calendar.getInstance(Locale.getDefault())
    now.time = this
    val list = mutableListOf<Date>()
    // Both the start date and the six dates added after it keep the time of day of this date.
    now.time = now.time.getFirstDateOfCurrentWeek()
    list.add(now.time)
    for (i in 1..6) {
        now.add(Calendar.DATE, 1)
        list.add(now.time)
    }
    return list.toList()
}

// First day of each week from nWeeks before to nWeeks after this date
fun Date.getRangeWeeks(nWeeks: Int): List<Date> {
    val now = Calendar.getInstance(Locale.getDefault())
    now.time = this
    val currentWeek = now.get(Calendar.WEEK_OF_YEAR)
    val list = mutableListOf<Date>()
    // Steps back nWeeks and then snaps to that week's first day, so the list begins at a week
    // boundary.
    now.add(Calendar.WEEK_OF_YEAR, -nWeeks)
    now.time = now.time.getFirstDateOfCurrentWeek()
    // If normalization fails, the current moment is stored instead.
    list.add(now.time.fromCalendarValidDate() ?: Date())
    // currentWeek only sets the count here: the loop runs 2 * nWeeks times, so nWeeks = 2 gives
    // five week starts in total.
    for (i in (currentWeek - nWeeks) until currentWeek + nWeeks) {
        now.add(Calendar.WEEK_OF_YEAR, 1)
        list.add(now.time.fromCalendarValidDate() ?: Date())
    }
    return list.toList()
}

fun Date.getFirstDateOfCurrentWeek(): Date {
    val calendar = Calendar.getInstance(Locale.getDefault())
    calendar.time = this
    // The number of days back to the locale's first weekday is (DAY_OF_WEEK - firstDayOfWeek + 7)
    // % 7. With Monday first (2), a Wednesday (4) goes back 2 days and a Sunday (1) goes back (1 -
    // 2 + 7) % 7 = 6 days.
    calendar.add(Calendar.DATE, -((calendar.get(Calendar.DAY_OF_WEEK) - calendar.firstDayOfWeek + 7) % 7))
    return calendar.time
}

fun String.getLastDayOfMonth(): String?{
    return try {
        val date = SimpleDateFormat(STANDART_FORMAT, Locale.getDefault()).parse(this)
        val cal = Calendar.getInstance()
        cal.time = date
        // getActualMaximum accounts for month length and leap years, so "10/02/2024" returns
        // "2024-02-29".
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DATE)
        cal.time.toServiceString()
    } catch (e: ParseException){
        null
    }
}

fun String.getScheduleFormatDate(): String{
    val date = split("/")
    val dayOfWeek = this.toDate()?.getDayOfWeek()
    // The abbreviated weekday is recased to a capital first letter. If the string does not parse,
    // the nullable parts are turned into the text "null" inside the result.
    val day = dayOfWeek?.substring(0, 1)?.uppercase() + dayOfWeek?.substring(1)?.lowercase()
    val month = this.toDate()?.getMonthOfYear()?.lowercase()
    // Uses the day exactly as typed before the first slash, then the lowercased abbreviated month
    // and a closing period.
    return "$day, ${date[0]} $month."
}

fun String.getNextDay(): String{
    val mydate = this.toDate()
    val calendar = Calendar.getInstance()
    calendar.time = mydate
    // Calendar carries the change across month and year ends, so "31/12/2024" becomes
    // "01/01/2025".
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    return calendar.time.toStandardString()
}

fun String.getPreviousDay(): String{
    val mydate = this.toDate()
    val calendar = Calendar.getInstance()
    calendar.time = mydate
    calendar.add(Calendar.DAY_OF_MONTH, -1)
    return calendar.time.toStandardString()
}

fun getCurrentDate(): String{
    val fmt = SimpleDateFormat(STANDART_FORMAT, Locale.getDefault())
    return fmt.format(Date())
}

fun String.isAValidDay(month: Int, year: Int): Boolean{
    // Non-numeric text gives null, and a null is in no range, so it is rejected.
    val decimalValue = toIntOrNull()
    return when(month){
        1 -> decimalValue in (1..31)
        // For February the check is handed to validateLeapYear, which ignores the month.
        2 -> validateLeapYear(year)
        3 -> decimalValue in (1..31)
        4 -> decimalValue in (1..30)
        5 -> decimalValue in (1..31)
        6 -> decimalValue in (1..30)
        7 -> decimalValue in (1..31)
        8 -> decimalValue in (1..31)
        9 -> decimalValue in (1..30)
        10 -> decimalValue in (1..31)
        11 -> decimalValue in (1..30)
        12 -> decimalValue in (1..31)
        else -> false
    }
}

fun String.validateLeapYear(year: Int): Boolean{
    val decimalValue = this.toIntOrNull()
    // A year divisible by 4 allows day 29, so "29" passes for 2024 and fails for 2023.
    return when{
        (year % 4 == 0) -> decimalValue in (1..29)
        else -> decimalValue in 1..28
    }
}

fun String.isAValidMonth(): Boolean{
    val decimalValue = this.toIntOrNull()
    return (decimalValue in 1..12)
}

fun Int.styleDate(): String {
    // Pads 0 to 9 with a leading zero, so 7 becomes "07"; negatives and values from 10 up are left
    // unchanged.
    return when (this) {
        in 0..9 -> "0${this}"
        else -> "$this"
    }
}
