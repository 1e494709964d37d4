package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.schedule.ScheduleViewModel
import org.koin.core.definition.Definition

/**
 * getColor and setColor resolve separately, each by its own parameter type.
 */
internal val ScheduleViewModelDefinition: Definition<ScheduleViewModel> = {
    ScheduleViewModel(
        schedule = get(),
        getColor = get(),
        setColor = get()
    )
}
