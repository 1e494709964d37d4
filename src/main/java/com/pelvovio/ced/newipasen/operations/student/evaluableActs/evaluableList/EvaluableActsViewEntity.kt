/*
 * Converts the evaluable-activities business model into parcelable view entities for a list
 * screen, and offers lookups that find a business activity again by its id. toPresentation walks
 * each evaluation's subjects and emits a title item followed by activity items for each subject.
 * Each activity's score text, pass state, color and date come from the private helpers below.
 * Score text comes from a cascade in getEvaluableActsScoreViewEntity, which relies on
 * isScorePassed, isDiaryWithNote, the criterion and check tests, and the grade word lists of
 * EvaluableActsScoreViewEntity.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList

import android.os.Parcel
import android.os.Parcelable
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getDayOfWeek
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.parsePersonName
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsActivityBusiness
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsBusiness
import com.pelvovio.ced.newipasen.R
import java.util.Locale

data class EvaluableActsViewEntity(var data: MutableList<EvaluableActsEvalutationViewEntity>): Parcelable{

    /**
     * Writes the element count first so createFromParcel knows how many nested evaluations to
     * read. Each child then writes itself inline into the same parcel, so the child's own write
     * and read must stay symmetric.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        for (entity in data) {
            entity.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvaluableActsViewEntity> =
            object : Parcelable.Creator<EvaluableActsViewEntity> {
                override fun createFromParcel(parcel: Parcel): EvaluableActsViewEntity {
                    // Reads must follow the exact order written above: the count, then each child
                    // through its own CREATOR, which consumes its fields from the shared parcel
                    // position.
                    val size = parcel.readInt()
                    val list = ArrayList<EvaluableActsEvalutationViewEntity>(size)
                    for (i in 0 until size) {
                        list.add(EvaluableActsEvalutationViewEntity.CREATOR.createFromParcel(parcel))
                    }
                    return EvaluableActsViewEntity(list)
                }

                override fun newArray(size: Int): Array<EvaluableActsViewEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

}

private const val EMPTY_FIELD = "-"
/**
 * Numeric notes at or above this value count as passed and those below it as failed, in both
 * isScorePassed and getMarkColor.
 */
private const val PASSED_GRADE = 5.0
private const val SCORE_TYPE_NOT_EVALUATED = "?"
private const val SCORE_TYPE_DOTS = "···"
private const val WITHOUT_ACTIVITY = "Sin registro de actividad"
private const val WITHOUT_MARK = "Sin calificar"
private const val WITHOUT_MARK_PATTERN = "sin"
private const val ONE = "1"

@Suppress("LongMethod")
fun EvaluableActsBusiness.toPresentation(listSubjects: EvaluableSubjectViewEntity): EvaluableActsViewEntity {
    // Evaluations are mapped in order, so index i of the result matches index i of data, which is
    // the index that getBusinessActivity(evaluationIndex, activityId) reads.
    return EvaluableActsViewEntity(data = data.map { evaluation ->
        val activities = buildList {
            // An evaluation with no subjects yields a single EMPTY_STATE item. One whose subjects
            // all lack activities yields an empty list instead, because such subjects add neither
            // a title nor activities.
            if (evaluation.subjects.isNotEmpty()) {
                evaluation.subjects.forEach { evaluationActivity ->
                    if (evaluationActivity.activities.isNotEmpty()) {
                        add(
                            EvaluableActsItemViewEntity(
                                type = EvaluableActsItemViewEntity.TYPE_TITLE,
                                subject = evaluationActivity.name
                            )
                        )

                        // Color is matched by subject name against listSubjects; a name with no
                        // match falls back to the default swipe background color.
                        val color = listSubjects.list.firstOrNull { it.subject == evaluationActivity.name }?.color
                            ?: R.color.EnrollmentSwipeBackgroundColor

                        evaluationActivity.activities.forEach { activity ->
                            add(
                                EvaluableActsItemViewEntity(
                                    type = EvaluableActsItemViewEntity.TYPE_ACTIVITY,
                                    subject = evaluationActivity.name,
                                    activity = EvaluableActsActivityViewEntity(
                                        id = activity.id,
                                        color,
                                        description_materia = activity.descriptionMateria,
                                        description_activity = activity.descriptionActivity,
                                        subject_activity = activity.subjectActivity,
                                        type_activity = activity.typeActivity,
                                        score = getEvaluableActsScoreViewEntity(activity),
                                        date = parseDate(activity),
                                        isCurrent = activity.isCurrent,
                                        isDiary = activity.isDiary,
                                        professor = activity.professor.parsePersonName(),
                                        description_catacteva = activity.descriptionCatacteva
                                    )
                                )
                            )
                        }
                    }
                }
            } else {
                add(
                    EvaluableActsItemViewEntity(
                        type = EvaluableActsItemViewEntity.EMPTY_STATE
                    )
                )
            }
        }

        EvaluableActsEvalutationViewEntity(
            evaluation = evaluation.description,
            isFinal = evaluation.isFinal,
            isActive = evaluation.isActive,
            items = activities
        )
    }.toMutableList())
}

/**
 * Devuelve el objeto business de una actividad de la evaluación indicada,
 * matcheando por el ID de la actividad, que se pasa por parámetro.
 */
fun EvaluableActsBusiness.getBusinessActivity(
    evaluationIndex: Int,
    activityId: Int
): EvaluableActsActivityBusiness? {
    // The return inside forEach leaves the whole function because forEach is inline, so the first
    // matching activity across the evaluation's subjects wins; an index out of range gives null.
    this.data.getOrNull(evaluationIndex)?.subjects?.filter { it.activities.isNotEmpty() }?.forEach { evSubject ->
        evSubject.activities.find { it.id == activityId }?.let { return it }
    }
    return null
}

/**
 * Devuelve el objeto business de una actividad,
 * matcheando por el ID con la actividad de la API, que se pasa por parámetro.
 */
fun EvaluableActsBusiness.getBusinessActivityPerformance(
    activityId: Int,
): EvaluableActsActivityBusiness? {
    // Looks only in the first evaluation, subject by subject; empty data yields null.
    this.data.firstOrNull()?.subjects?.filter { it.activities.isNotEmpty() }?.forEach { evSubject ->
        evSubject.activities.find { it.id == activityId }?.let { return it }
    }
    return null
}

/**
 * Devuelve el objeto business de una actividad,
 * matcheando por el ID con la actividad de la API, que se pasa por parámetro.
 */
fun EvaluableActsBusiness.getBusinessActivity(
    activityId: Int
): EvaluableActsActivityBusiness? {
    // Evaluations are scanned from last to first, so when the same id appears in several
    // evaluations the one from the latest evaluation is returned.
    this.data.filter { it.subjects.isNotEmpty() }.reversed().forEach { elemntent ->
        elemntent.subjects.filter { it.activities.isNotEmpty() }.forEach { evSubject ->
            evSubject.activities.find { it.id == activityId }?.let { return it }
        }
    }
    return null
}

private fun getEvaluableActsScoreViewEntity(
    act: EvaluableActsActivityBusiness
): EvaluableActsScoreViewEntity {
    val isScorePassed = isScorePassed(act)
    val hasEvaluateCriterion = act.hasEvaluatedCriterion()
    val hasEvaluatedCheck = act.hasEvaluatedCheck()
    // Both comparisons ignore case but need the whole note to match, so a note with extra spaces
    // does not count as either phrase.
    val isWithoutActivity = act.note.lowercase() == WITHOUT_ACTIVITY.lowercase()
    val isWithoutMark = act.note.lowercase() == WITHOUT_MARK.lowercase()
    // Branches are tried top to bottom and the first true one wins, with checks settled before
    // COMBAS criteria, diaries and plain notes. For example, a non-diary check with note "1" that
    // has a record falls through to the empty-text branch.
    val note = when {
        /* -----------------Las verificaciones se realizan "EN CASCADA"----------------*/
        // Check diario evaluado
        act.isCheck && act.isDiary && hasEvaluatedCheck ->
            SCORE_TYPE_DOTS

        // Check final anual sin evaluar
        act.isCheck && !act.isDiary && (isWithoutActivity || isWithoutMark) ->
            WITHOUT_MARK

        // Resto de checks
        act.isCheck ->
            ""

        /* ----------------Evaluables con criterios "COMBAS" ---------------- */
        act.evaCombas && hasEvaluateCriterion ->
            SCORE_TYPE_DOTS

        act.evaCombas ->
            WITHOUT_MARK

        /* --------------- Evaluables diarios ---------- */
        // Alumno aún no ha rellenado ninguna casilla del diario
        act.isDiary && act.note.isEmpty() ->
            SCORE_TYPE_DOTS

        /* --------------- Resto de evaluables ---------- */
        act.note.isNotEmpty() ->
            if (act.note.toFloatOrNull() != null)
                // Numeric notes are kept verbatim: "4.5" stays "4.5" here and only becomes "4,5"
                // in the returned score.
                act.note
            // Tiene nota textual
            else if (EvaluableActsScoreViewEntity.FAILED_SCORES.contains(act.note.lowercase())
                || EvaluableActsScoreViewEntity.PASSED_SCORES.contains(act.note.lowercase())
            )
                act.note
            else if (isWithoutActivity || isWithoutMark)
                // A note equal to either no-record phrase, ignoring case, is shown as the
                // without-mark text, so the missing-activity phrase is replaced here.
                WITHOUT_MARK
            // Probablemente sea una nota que se introduce manualmente y es incorrecta
            else SCORE_TYPE_NOT_EVALUATED

        else ->
            ""
    }
    // Only a non-diary check whose note is exactly "1" shows the check mark, and that flag also
    // selects the check color in getMarkColor.
    val isCheckPassed = act.isCheck && !act.isDiary && act.note == ONE
    // getMarkColor receives note before the dot is swapped for a comma, because
    // "4,5".toFloatOrNull() would be null and the grade would get the no-grade color.
    return EvaluableActsScoreViewEntity(
        score = note.replace(".", ","),
        score_passed = isScorePassed,
        color = getMarkColor(mark = note, showCheck = isCheckPassed),
        isCheck = act.isCheck,
        showCheck = isCheckPassed
    )
}


/**
 * Picks a color resource in priority order: check mark, then passed, then failed, then no grade.
 * Texts such as "", "···", "?" or the without-mark phrase parse to no number and match no grade
 * word, so they fall to the last branch. Example: "4.5" gives 4.5 < 5.0, which selects the failed
 * color.
 */
private fun getMarkColor(mark: String, showCheck: Boolean): Int {
    return mark.toFloatOrNull().let { value ->
        when {
            showCheck ->
                R.color.ChatRightMessageBackgroundColor

            value?.let { it >= PASSED_GRADE } ?: false ||
                EvaluableActsScoreViewEntity.PASSED_SCORES.contains(mark.lowercase()) ->
                R.color.GradesPassedBackgroundColor

            value?.let { it < PASSED_GRADE } ?: false ||
                EvaluableActsScoreViewEntity.FAILED_SCORES.contains(mark.lowercase()) ->
                R.color.GradesFailedBackgroundColor

            else ->
                R.color.GradesNoGradeBackgroundColor
        }
    }
}

private fun parseScore(act: EvaluableActsActivityBusiness): EvaluableActsScoreViewEntity {
    val isScorePassed = isScorePassed(act)

    /* ---------------- Diarios ---------------- */
    val note = if (act.isDiary) {
        // Si no tiene evaluación, mostraremos 3 puntos
        isDiaryWithNote(act)
    } else {
        // Null se traduce como evaluación incorrecta
        if (isScorePassed == null) SCORE_TYPE_NOT_EVALUATED else
            act.note.trim()
    }


    val colorId = when (isScorePassed) {
        true -> R.color.colorSecondary
        false -> R.color.color_red_50b
        null -> R.color.color_gray_200
    }


    return EvaluableActsScoreViewEntity(
        // Sustituyo '.' por ','
        score = if (note.contains(".")) {
            note.replace(".", ",")
        } else note,
        score_passed = isScorePassed,
        color = colorId,
        isCheck = act.isCheck
    )
}

/**
 * Returns true or false for a grade that can be decided and null when the pass state is unknown;
 * the caller stores the result as score_passed.
 */
fun isScorePassed(act: EvaluableActsActivityBusiness): Boolean? {
    // Arreglo buscar coma y convertirla en punto
    val activity = if (act.note.contains(",")) {
        act.note.replace(","  , ".")
    } else act.note

    // Diaries are judged only when their note is numeric; otherwise isDiaryWithNote returns the
    // dots text and the result is null.
    return if (!act.isDiary || isDiaryWithNote(act) != SCORE_TYPE_DOTS) {
        when {
              activity.isNotEmpty() ->
                  if (act.isCheck) {
                        activity.toBoolean()
                    } else {
                        when {
                            EvaluableActsScoreViewEntity.PASSED_SCORES.contains(act.note.lowercase()) ->
                                true

                            EvaluableActsScoreViewEntity.FAILED_SCORES.contains(act.note.lowercase()) ->
                                false
                            else -> {
                                // Si falla la conversión se considerará la nota incorrecta
                                try {
                                    // Example: "6,5" becomes "6.5", parses to 6.5 and passes. A
                                    // text like "abc" throws NumberFormatException and yields
                                    // null.
                                    activity.toDouble() >= PASSED_GRADE
                                } catch (exception: Exception) {
                                    null
                                }
                            }
                        }
                    }
              else -> null // Hasta que no tenga nota no sabremos si es evaluación incorrecta
        }
   } else null
}

/**
 * Devuelve la nota numérica del diario, o puntos si la nota no es numérica.
 */
private fun isDiaryWithNote(act: EvaluableActsActivityBusiness): String {
    val note = if (act.note.contains(",")) {
        act.note.replace(",", ".")
    } else act.note

    val value: Double? = try {
        note.toDouble()
    } catch (exception: Exception) {
        null
    }

    return value?.toString() ?: "···"
}

/**
 * Non-diary activities show the weekday, day and month of the start date. Diaries show the dash in
 * place of the weekday and start-end ranges for day and month, for example "3-10". A date that
 * cannot be parsed leaves its part empty, so two unparseable diary dates give "-".
 */
private fun parseDate(act: EvaluableActsActivityBusiness): EvaluableActsDateViewEntity {
    val startDate = act.startDate.toDate()
    val endDate = act.endDate.toDate()

    return if (!act.isDiary) {
        EvaluableActsDateViewEntity(
            dayOfWeek = startDate?.getDayOfWeek()?.capitalize(Locale.getDefault()) ?: "",
            dayOfMonth = startDate?.getDayOfMonth() ?: "",
            month = startDate?.getMonthOfYear()?.capitalize(Locale.getDefault()) ?: ""
        )
    } else {
        EvaluableActsDateViewEntity(
            dayOfWeek = EMPTY_FIELD,
            dayOfMonth = "${startDate?.getDayOfMonth() ?: ""}-${endDate?.getDayOfMonth() ?: ""}",
            month = "${
                startDate?.getMonthOfYear()?.capitalize(Locale.getDefault()) ?: ""
            }-${endDate?.getMonthOfYear()?.capitalize(Locale.getDefault()) ?: ""}"
        )
    }
}

/**
 * Función que comprueba si un evaluable que tiene criterios, se encuentra evaluado
 * Depende de si el evaluable es, o no, un diario también.
 */
private fun EvaluableActsActivityBusiness.hasEvaluatedCriterion(): Boolean {
    // Criteria count as evaluated as soon as any single note is non-empty, looking in every diary
    // row for diaries and in the activity's own noteArray otherwise. Activities without COMBAS
    // criteria always give false.
    return when {
        this.evaCombas && this.isDiary ->
            this.diaryScore.any { r -> r.noteArray.any { it.note.isNotEmpty() } }

        this.evaCombas && !this.isDiary ->
            this.noteArray.any { it.note.isNotEmpty() }

        else ->
            false
    }
}

/**
 * Función que comprueba si un evaluable que es díario CHECK se encuentra evaluado.
 */
private fun EvaluableActsActivityBusiness.hasEvaluatedCheck(): Boolean {
    // A diary check counts as evaluated when any diary row has note "1", and a non-diary check
    // only when its own note is "1"; non-check activities give false.
    return when {
        this.isCheck && this.isDiary ->
            this.diaryScore.any { it.note == ONE }

        this.isCheck && !this.isDiary ->
            this.note == ONE

        else ->
            false
    }
}
