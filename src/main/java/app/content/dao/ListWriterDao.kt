package app.content.dao

/**
 * The content database's examDao; no caller asks anything of it yet.
 */
interface ListWriterDao
