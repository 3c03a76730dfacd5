package o

/** What SessionRepository.resolveLinks resolves error links to. */
interface ErrorLinksResult
