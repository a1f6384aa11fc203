/*
 * When the job completes, this node resumes the suspended continuation with Unit and ignores the
 * completion cause.
 */
package unnamed

internal class ResumeOnCompletion(
    job: Job,
    private val continuation: Continuation<Unit>
) : JobNode<Job>(job) {
    override fun onCompletion(cause: Throwable?) {
        continuation.resumeWith(Result.success(Unit))
    }

    override fun toString(): String = "ResumeOnCompletion[$continuation]"
}
