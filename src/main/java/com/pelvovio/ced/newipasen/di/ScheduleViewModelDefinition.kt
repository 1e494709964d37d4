package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.schedule.ScheduleViewModel
import org.koin.core.definition.Definition

/**
 * getSubjectColor and setSubjectColor resolve separately, each by its own parameter type.
 */
internal val ScheduleViewModelDefinition: Definition<ScheduleViewModel> = {
    ScheduleViewModel(
        getSchedule = get(),
        getSubjectColor = get(),
        setSubjectColor = get()
    )
}
