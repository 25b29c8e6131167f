package ru.privitro.lint

/**
 * Annotation for marking APIs that are deprecated for a short
 * and prescribed amount of time.
 *
 *
 * The [ExpiredDate] annotation is used to exactly express the directive by which date
 * the API shouldn't be used.
 */

@Retention(AnnotationRetention.SOURCE)
@Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.FIELD,
        AnnotationTarget.CONSTRUCTOR,
        AnnotationTarget.CLASS
)
/**
 * Source retention removes the annotation after compilation, so only source-level tools such as
 * lint can read it.
 */
annotation class ExpiredDate(
        val date: String,
        vararg val infoLinks: String = [],
        val taskLink: String = ""
)
