/*
 * Backs the teacher data layer with one SQLite database. It creates, drops, validates and clears
 * fifteen entity tables and hands out DAO instances bound to itself. Room's open helper drives the
 * lifecycle: createOpenHelper wires a delegate whose createAllTables, dropAllTables, onPreMigrate
 * and onValidateSchema run as the file is created, upgraded or rebuilt. onOpen stores the live
 * connection and starts change tracking. The fifteen table names are repeated in the CREATE, DROP,
 * validation, invalidation-tracker and DELETE lists, so adding, renaming or removing a table means
 * editing all five lists together.
 */
package iq.alkafeel.uims.teacher.data.databse;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the teacher side: fifteen tables, schema version 3, one lazily built DAO per
 * DAO type. None of the tables declare foreign keys or indices, so create, drop and delete order
 * between tables carries no constraint, and lookups on non-key columns such as examGuid scan the
 * table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherDatabase_Impl extends TeacherDatabase {
  // Each DAO field starts null and is filled at most once by its getter. Being volatile makes a
  // fully built instance visible to threads that take the unsynchronized fast path in that getter.
  // All six fields below follow this publish-once rule.
  private volatile SubjectsDao _subjectsDao;

  private volatile SectionsDao _sectionsDao;

  // Filled and returned by getDegreesDoa.
  private volatile DegreesDao _degreesDao;

  private volatile StudentsDao _studentsDao;

  private volatile AttendanceDao _attendanceDao;

  private volatile ExamsDao _examsDao;

  // Builds the SQLite open helper Room uses for connections: a RoomOpenHelper callback wrapping
  // the schema delegate goes into a SupportSQLiteOpenHelper configuration, and the configured
  // factory turns that into the helper. The second hash after the delegate is a legacy identity
  // that the identity check also accepts. A file stamped with either string opens; any other
  // stored hash makes the open fail.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 passed to the delegate is the schema version Room compares against the stored database
    // version to decide between create, migrate or destructive recreate. The first hash below is
    // the one written into room_master_table in createAllTables; the two must stay identical, or
    // every open of a freshly created file fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs when Room creates the schema, and again after dropAllTables during a destructive
      // recreate. Every statement uses IF NOT EXISTS, so running it over tables that already exist
      // leaves their rows untouched instead of failing. Column lists, SQL types, NOT NULL flags
      // and key order here must match onValidateSchema exactly, because TableInfo compares them
      // field by field.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // exams is keyed by guid alone. Of its 21 columns only description may be null, so an
        // insert must supply every other field or the NOT NULL constraint rejects the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exams` (`guid` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `teacherCode` TEXT NOT NULL, `teacherName` TEXT NOT NULL, `sectionGuid` TEXT NOT NULL, `sectionName` TEXT NOT NULL, `stageName` TEXT NOT NULL, `studyName` TEXT NOT NULL, `departmentName` TEXT NOT NULL, `subjectCode` TEXT NOT NULL, `subjectName` TEXT NOT NULL, `subjectGuid` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `examType` INTEGER NOT NULL, `date` TEXT NOT NULL, `showResult` INTEGER NOT NULL, `isLive` INTEGER NOT NULL, `randomQuestionsEnable` INTEGER NOT NULL, PRIMARY KEY(`guid`))");
        // questionGuid alone is the key, so one question guid cannot be stored under two exams at
        // once. fileName, fileUrl and questionHint are the nullable columns, so readers must
        // handle questions without a file or hint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exam_questions` (`questionGuid` TEXT NOT NULL, `questionType` TEXT NOT NULL, `question` TEXT NOT NULL, `containsFile` INTEGER NOT NULL, `fileName` TEXT, `fileUrl` TEXT, `questionMark` REAL NOT NULL, `questionHint` TEXT, `examGuid` TEXT NOT NULL, PRIMARY KEY(`questionGuid`))");
        // Answer choices are keyed only by answerGuid, with examGuid and questionGuid as plain
        // columns. Inserting an answerGuid that is already present conflicts even when the new row
        // names another question.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `question_answers` (`examGuid` TEXT NOT NULL, `questionGuid` TEXT NOT NULL, `answerGuid` TEXT NOT NULL, `questionAnswer` TEXT NOT NULL, `isCorrect` INTEGER NOT NULL, PRIMARY KEY(`answerGuid`))");
        // The key spans studentGuid, questionGuid and answerText. One student can therefore hold
        // several rows for one question as long as the texts differ, while a second row with
        // identical text conflicts. examGuid is outside the key and never separates rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `student_answers` (`studentGuid` TEXT NOT NULL, `examGuid` TEXT NOT NULL, `questionGuid` TEXT NOT NULL, `answerText` TEXT NOT NULL, PRIMARY KEY(`studentGuid`, `questionGuid`, `answerText`))");
        // One result row per student and question: a second degree for the same pair conflicts
        // with the first whatever its examGuid. note is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `question_results` (`studentGuid` TEXT NOT NULL, `examGuid` TEXT NOT NULL, `questionGuid` TEXT NOT NULL, `degree` REAL NOT NULL, `note` TEXT, PRIMARY KEY(`studentGuid`, `questionGuid`))");
        // One row per student per exam; the same student may appear under many exams, each row
        // repeating the code and full name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exam_students` (`studentGuid` TEXT NOT NULL, `studentCode` TEXT NOT NULL, `studentFullName` TEXT NOT NULL, `examGuid` TEXT NOT NULL, PRIMARY KEY(`studentGuid`, `examGuid`))");
        // One settings row per exam, keyed by examGuid. After the key come five groups of three
        // columns, each a prefix followed by questionCount (INTEGER), totalMarks (REAL) and
        // numberOfQuestions (INTEGER). That gives 1 + 5 × 3 = 16 columns, the count the validator
        // expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RandomQuestionsSettings` (`examGuid` TEXT NOT NULL, `fillInTheBlanksquestionCount` INTEGER NOT NULL, `fillInTheBlankstotalMarks` REAL NOT NULL, `fillInTheBlanksnumberOfQuestions` INTEGER NOT NULL, `multiChoicequestionCount` INTEGER NOT NULL, `multiChoicetotalMarks` REAL NOT NULL, `multiChoicenumberOfQuestions` INTEGER NOT NULL, `oneChoicequestionCount` INTEGER NOT NULL, `oneChoicetotalMarks` REAL NOT NULL, `oneChoicenumberOfQuestions` INTEGER NOT NULL, `numberquestionCount` INTEGER NOT NULL, `numbertotalMarks` REAL NOT NULL, `numbernumberOfQuestions` INTEGER NOT NULL, `attachedFilequestionCount` INTEGER NOT NULL, `attachedFiletotalMarks` REAL NOT NULL, `attachedFilenumberOfQuestions` INTEGER NOT NULL, PRIMARY KEY(`examGuid`))");
        // Subjects are keyed by subjectGuid, and both name and code are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subjects` (`subjectGuid` TEXT NOT NULL, `subjectName` TEXT NOT NULL, `subjectCode` TEXT NOT NULL, PRIMARY KEY(`subjectGuid`))");
        // A student is stored once per section and subject pair. For example, a student taking
        // three subjects in one section occupies three rows, each repeating code and full name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `students` (`studentGuid` TEXT NOT NULL, `studentCode` TEXT NOT NULL, `studentFullName` TEXT NOT NULL, `sectionGuid` TEXT NOT NULL, `subjectGuid` TEXT NOT NULL, PRIMARY KEY(`studentGuid`, `sectionGuid`, `subjectGuid`))");
        // Sections use guid plus subjectGuid as the key, so one section guid appears once per
        // subject, each copy repeating the section, stage, department and study names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sections` (`guid` TEXT NOT NULL, `sectionName` TEXT NOT NULL, `stageGuid` TEXT NOT NULL, `departmentGuid` TEXT NOT NULL, `departmentName` TEXT NOT NULL, `stageName` TEXT NOT NULL, `studyName` TEXT NOT NULL, `subjectGuid` TEXT NOT NULL, `subjectName` TEXT NOT NULL, `subjectCode` TEXT NOT NULL, PRIMARY KEY(`guid`, `subjectGuid`))");
        // Keyed by guid. id is a separate NOT NULL INTEGER outside the key, so SQLite does not
        // assign it as a row id and every insert must give it a value. note is the only nullable
        // column of the 22.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `student_degrees` (`guid` TEXT NOT NULL, `id` INTEGER NOT NULL, `sessionGuid` TEXT NOT NULL, `studentGuid` TEXT NOT NULL, `subjectGuid` TEXT NOT NULL, `subjectCode` TEXT NOT NULL, `subjectName` TEXT NOT NULL, `fullName` TEXT NOT NULL, `studentCode` TEXT NOT NULL, `sectionGuid` TEXT NOT NULL, `teacherGuid` TEXT NOT NULL, `teacherCode` TEXT NOT NULL, `teacherName` TEXT NOT NULL, `examMonth` TEXT NOT NULL, `examDate` TEXT NOT NULL, `isDone` INTEGER NOT NULL, `examType` INTEGER NOT NULL, `examDegree` REAL NOT NULL, `note` TEXT, `sectionName` TEXT NOT NULL, `stageName` TEXT NOT NULL, `departmentsName` TEXT NOT NULL, PRIMARY KEY(`guid`))");
        // One card per sessionGuid. All 17 columns are NOT NULL, studentCount included, so a card
        // cannot be written without a count.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `degree_cards` (`sessionGuid` TEXT NOT NULL, `subjectGuid` TEXT NOT NULL, `sectionGuid` TEXT NOT NULL, `subjectName` TEXT NOT NULL, `subjectCode` TEXT NOT NULL, `teacherGuid` TEXT NOT NULL, `teacherCode` TEXT NOT NULL, `teacherName` TEXT NOT NULL, `examMonth` TEXT NOT NULL, `examDate` TEXT NOT NULL, `isDone` INTEGER NOT NULL, `examType` INTEGER NOT NULL, `sectionName` TEXT NOT NULL, `stageName` TEXT NOT NULL, `studyName` TEXT NOT NULL, `departmentsName` TEXT NOT NULL, `studentCount` INTEGER NOT NULL, PRIMARY KEY(`sessionGuid`))");
        // Keyed by examGuid then studentGuid, giving one row per student per exam.
        // extraDegreeNote, studentName, studentCode, enterDate and endDate may be null. degree,
        // extraDegree and the three question counts must be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `student_exam_degrees` (`examGuid` TEXT NOT NULL, `studentStatus` INTEGER NOT NULL, `degree` REAL NOT NULL, `extraDegree` REAL NOT NULL, `extraDegreeNote` TEXT, `studentGuid` TEXT NOT NULL, `studentName` TEXT, `studentCode` TEXT, `questionsCount` INTEGER NOT NULL, `questionsAnsweredCount` INTEGER NOT NULL, `questionsNotAnsweredCount` INTEGER NOT NULL, `enterDate` TEXT, `endDate` TEXT, PRIMARY KEY(`examGuid`, `studentGuid`))");
        // Shares the examGuid and studentGuid key with student_exam_degrees, so each student has
        // at most one extra-degree row per exam. guid and note may be null; unlike the table
        // above, studentName and studentCode are required here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `student_exam_extra_degrees` (`guid` TEXT, `examGuid` TEXT NOT NULL, `extraDegree` REAL NOT NULL, `note` TEXT, `studentGuid` TEXT NOT NULL, `studentName` TEXT NOT NULL, `studentCode` TEXT NOT NULL, PRIMARY KEY(`examGuid`, `studentGuid`))");
        // The key leaves date out, so the table holds at most one attendance row for a student in
        // a given section and subject. guid, notes, hoursCount and date may all be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attendance` (`guid` TEXT, `studentGuid` TEXT NOT NULL, `studentCode` TEXT NOT NULL, `studentName` TEXT NOT NULL, `studentGender` INTEGER NOT NULL, `notes` TEXT, `hoursCount` REAL, `date` TEXT, `subjectGuid` TEXT NOT NULL, `sectionGuid` TEXT NOT NULL, PRIMARY KEY(`studentGuid`, `sectionGuid`, `subjectGuid`))");
        // Room's bookkeeping table is kept apart from the entity tables. dropAllTables does not
        // drop it, clearAllTables does not empty it, and invalidation tracking does not list it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps a single identity row. A repeat run after a
        // destructive recreate overwrites that row instead of failing on its primary key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b381df3256d2e400d167ff5f9480ab63')");
      }

      // Used when Room rebuilds the database without a migration path. Each entity table is
      // dropped, then registered callbacks are told. IF EXISTS lets a drop succeed when a table is
      // absent from the file, so the rebuild does not stop part way.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `exams`");
        _db.execSQL("DROP TABLE IF EXISTS `exam_questions`");
        _db.execSQL("DROP TABLE IF EXISTS `question_answers`");
        _db.execSQL("DROP TABLE IF EXISTS `student_answers`");
        _db.execSQL("DROP TABLE IF EXISTS `question_results`");
        _db.execSQL("DROP TABLE IF EXISTS `exam_students`");
        _db.execSQL("DROP TABLE IF EXISTS `RandomQuestionsSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `subjects`");
        _db.execSQL("DROP TABLE IF EXISTS `students`");
        _db.execSQL("DROP TABLE IF EXISTS `sections`");
        _db.execSQL("DROP TABLE IF EXISTS `student_degrees`");
        _db.execSQL("DROP TABLE IF EXISTS `degree_cards`");
        _db.execSQL("DROP TABLE IF EXISTS `student_exam_degrees`");
        _db.execSQL("DROP TABLE IF EXISTS `student_exam_extra_degrees`");
        _db.execSQL("DROP TABLE IF EXISTS `attendance`");
        // mCallbacks is the inherited list of callbacks given to the database builder. It may be
        // null, and it is walked by index in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Lets each callback react to the loss, since every entity row was discarded by the
            // drops above.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs on first creation once the tables exist, so builder callbacks can seed rows into
      // them. It only forwards to each callback in order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of the file, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection on the inherited field before anything else, so the tracker set up
        // next and the callbacks after it work against this connection.
        mDatabase = _db;
        // Starts change tracking on this connection for the tables listed in
        // createInvalidationTracker, so later writes to them reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // User callbacks run last, when the connection and tracking are already in place.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration steps. dropFtsSyncTriggers removes Room's FTS content-sync triggers
      // so migrations can alter tables. Every table here is an ordinary table, so this schema
      // itself adds no such triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the file against the expected schema. For each of the fifteen tables it builds the
      // expected TableInfo, reads the real one from SQLite and compares them. The first mismatch
      // returns an invalid result naming that table, its entity class and both descriptions, and
      // later tables are not checked. Room then fails the open with that text.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, NOT NULL flag, primary-key position, default value
        // and origin. The key position is 0 when the column is not in the key and 1-based
        // otherwise. No default value is set anywhere here. Each map is sized to its column count,
        // 21 for exams.
        final HashMap<String, TableInfo.Column> _columnsExams = new HashMap<String, TableInfo.Column>(21);
        _columnsExams.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("teacherCode", new TableInfo.Column("teacherCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("teacherName", new TableInfo.Column("teacherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("sectionGuid", new TableInfo.Column("sectionGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("sectionName", new TableInfo.Column("sectionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("stageName", new TableInfo.Column("stageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("studyName", new TableInfo.Column("studyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("departmentName", new TableInfo.Column("departmentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("subjectName", new TableInfo.Column("subjectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("subjectGuid", new TableInfo.Column("subjectGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("examType", new TableInfo.Column("examType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("showResult", new TableInfo.Column("showResult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("isLive", new TableInfo.Column("isLive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExams.put("randomQuestionsEnable", new TableInfo.Column("randomQuestionsEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must have none as well. An index
        // added in SQL but not here would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysExams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExams = new TableInfo("exams", _columnsExams, _foreignKeysExams, _indicesExams);
        // TableInfo.read queries SQLite's table metadata. For a table missing from the file it
        // yields no columns, which cannot equal the expected description, so a missing table fails
        // here.
        final TableInfo _existingExams = TableInfo.read(_db, "exams");
        if (!_infoExams.equals(_existingExams)) {
          // The message names the table and, in parentheses, the entity class, then prints the
          // expected and found descriptions on separate lines for diagnosis.
          return new RoomOpenHelper.ValidationResult(false, "exams(iq.alkafeel.uims.teacher.data.databse.model.ExamEntity).\n"
                  + " Expected:\n" + _infoExams + "\n"
                  + " Found:\n" + _existingExams);
        }
        // exam_questions has nine columns with questionGuid as the sole key. The three nullable
        // columns are the only ones flagged false.
        final HashMap<String, TableInfo.Column> _columnsExamQuestions = new HashMap<String, TableInfo.Column>(9);
        _columnsExamQuestions.put("questionGuid", new TableInfo.Column("questionGuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestions.put("questionType", new TableInfo.Column("questionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestions.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestions.put("containsFile", new TableInfo.Column("containsFile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestions.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestions.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestions.put("questionMark", new TableInfo.Column("questionMark", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestions.put("questionHint", new TableInfo.Column("questionHint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestions.put("examGuid", new TableInfo.Column("examGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamQuestions = new TableInfo("exam_questions", _columnsExamQuestions, _foreignKeysExamQuestions, _indicesExamQuestions);
        final TableInfo _existingExamQuestions = TableInfo.read(_db, "exam_questions");
        if (!_infoExamQuestions.equals(_existingExamQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "exam_questions(iq.alkafeel.uims.teacher.data.databse.model.ExamQuestionEntity).\n"
                  + " Expected:\n" + _infoExamQuestions + "\n"
                  + " Found:\n" + _existingExamQuestions);
        }
        // answerGuid is the third column but carries key position 1. The position counts order
        // within PRIMARY KEY, not the column's place in the table.
        final HashMap<String, TableInfo.Column> _columnsQuestionAnswers = new HashMap<String, TableInfo.Column>(5);
        _columnsQuestionAnswers.put("examGuid", new TableInfo.Column("examGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswers.put("questionGuid", new TableInfo.Column("questionGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswers.put("answerGuid", new TableInfo.Column("answerGuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswers.put("questionAnswer", new TableInfo.Column("questionAnswer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswers.put("isCorrect", new TableInfo.Column("isCorrect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionAnswers = new TableInfo("question_answers", _columnsQuestionAnswers, _foreignKeysQuestionAnswers, _indicesQuestionAnswers);
        final TableInfo _existingQuestionAnswers = TableInfo.read(_db, "question_answers");
        if (!_infoQuestionAnswers.equals(_existingQuestionAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "question_answers(iq.alkafeel.uims.teacher.data.databse.model.ExamQuestionEntity.QuestionAnswerEntity).\n"
                  + " Expected:\n" + _infoQuestionAnswers + "\n"
                  + " Found:\n" + _existingQuestionAnswers);
        }
        // Positions 1, 2 and 3 on studentGuid, questionGuid and answerText follow the PRIMARY KEY
        // order in the CREATE. examGuid gets 0 even though it is the second column.
        final HashMap<String, TableInfo.Column> _columnsStudentAnswers = new HashMap<String, TableInfo.Column>(4);
        _columnsStudentAnswers.put("studentGuid", new TableInfo.Column("studentGuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAnswers.put("examGuid", new TableInfo.Column("examGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAnswers.put("questionGuid", new TableInfo.Column("questionGuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAnswers.put("answerText", new TableInfo.Column("answerText", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentAnswers = new TableInfo("student_answers", _columnsStudentAnswers, _foreignKeysStudentAnswers, _indicesStudentAnswers);
        final TableInfo _existingStudentAnswers = TableInfo.read(_db, "student_answers");
        if (!_infoStudentAnswers.equals(_existingStudentAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "student_answers(iq.alkafeel.uims.teacher.data.databse.model.ExamQuestionEntity.StudentAnswerEntity).\n"
                  + " Expected:\n" + _infoStudentAnswers + "\n"
                  + " Found:\n" + _existingStudentAnswers);
        }
        // question_results: studentGuid is key position 1 and questionGuid position 2, skipping
        // examGuid, which sits between them in the table.
        final HashMap<String, TableInfo.Column> _columnsQuestionResults = new HashMap<String, TableInfo.Column>(5);
        _columnsQuestionResults.put("studentGuid", new TableInfo.Column("studentGuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionResults.put("examGuid", new TableInfo.Column("examGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionResults.put("questionGuid", new TableInfo.Column("questionGuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionResults.put("degree", new TableInfo.Column("degree", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionResults.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionResults = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionResults = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionResults = new TableInfo("question_results", _columnsQuestionResults, _foreignKeysQuestionResults, _indicesQuestionResults);
        final TableInfo _existingQuestionResults = TableInfo.read(_db, "question_results");
        if (!_infoQuestionResults.equals(_existingQuestionResults)) {
          return new RoomOpenHelper.ValidationResult(false, "question_results(iq.alkafeel.uims.teacher.data.databse.model.ExamQuestionEntity.StudentQuestionResultEntity).\n"
                  + " Expected:\n" + _infoQuestionResults + "\n"
                  + " Found:\n" + _existingQuestionResults);
        }
        // exam_students: studentGuid is position 1 and examGuid position 2; the code and name
        // columns sit outside the key.
        final HashMap<String, TableInfo.Column> _columnsExamStudents = new HashMap<String, TableInfo.Column>(4);
        _columnsExamStudents.put("studentGuid", new TableInfo.Column("studentGuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamStudents.put("studentCode", new TableInfo.Column("studentCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamStudents.put("studentFullName", new TableInfo.Column("studentFullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamStudents.put("examGuid", new TableInfo.Column("examGuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamStudents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamStudents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamStudents = new TableInfo("exam_students", _columnsExamStudents, _foreignKeysExamStudents, _indicesExamStudents);
        final TableInfo _existingExamStudents = TableInfo.read(_db, "exam_students");
        if (!_infoExamStudents.equals(_existingExamStudents)) {
          return new RoomOpenHelper.ValidationResult(false, "exam_students(iq.alkafeel.uims.teacher.domain.model.ExamStudent).\n"
                  + " Expected:\n" + _infoExamStudents + "\n"
                  + " Found:\n" + _existingExamStudents);
        }
        // Sixteen columns: examGuid at key position 1, then five prefixed groups checked as
        // INTEGER count, REAL total marks and INTEGER number of questions. Changing a group's
        // field types means changing both this map and the CREATE.
        final HashMap<String, TableInfo.Column> _columnsRandomQuestionsSettings = new HashMap<String, TableInfo.Column>(16);
        _columnsRandomQuestionsSettings.put("examGuid", new TableInfo.Column("examGuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomQuestionsSettings.put("fillInTheBlanksquestionCount", new TableInfo.Column("fillInTheBlanksquestionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomQuestionsSettings.put("fillInTheBlankstotalMarks", new TableInfo.Column("fillInTheBlankstotalMarks", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomQuestionsSettings.put("fillInTheBlanksnumberOfQuestions", new TableInfo.Column("fillInTheBlanksnumberOfQuestions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomQuestionsSettings.put("multiChoicequestionCount", new TableInfo.Column("multiChoicequestionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomQuestionsSettings.put("multiChoicetotalMarks", new TableInfo.Column("multiChoicetotalMarks", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomQuestionsSettings.put("multiChoicenumberOfQuestions", new TableInfo.Column("multiChoicenumberOfQuestions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomQuestionsSettings.put("oneChoicequestionCount", new TableInfo.Column("oneChoicequestionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomQuestionsSettings.put("oneChoicetotalMarks", new TableInfo.Column("oneChoicetotalMarks", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomQuestionsSettings.put("oneChoicenumberOfQuestions", new TableInfo.Column("oneChoicenumberOfQuestions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomQuestionsSettings.put("numberquestionCount", new TableInfo.Column("numberquestionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomQuestionsSettings.put("numbertotalMarks", new TableInfo.Column("numbertotalMarks", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomQuestionsSettings.put("numbernumberOfQuestions", new TableInfo.Column("numbernumberOfQuestions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomQuestionsSettings.put("attachedFilequestionCount", new TableInfo.Column("attachedFilequestionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomQuestionsSettings.put("attachedFiletotalMarks", new TableInfo.Column("attachedFiletotalMarks", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomQuestionsSettings.put("attachedFilenumberOfQuestions", new TableInfo.Column("attachedFilenumberOfQuestions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRandomQuestionsSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRandomQuestionsSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRandomQuestionsSettings = new TableInfo("RandomQuestionsSettings", _columnsRandomQuestionsSettings, _foreignKeysRandomQuestionsSettings, _indicesRandomQuestionsSettings);
        final TableInfo _existingRandomQuestionsSettings = TableInfo.read(_db, "RandomQuestionsSettings");
        if (!_infoRandomQuestionsSettings.equals(_existingRandomQuestionsSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "RandomQuestionsSettings(iq.alkafeel.uims.teacher.domain.model.Exam.RandomQuestionsSettings).\n"
                  + " Expected:\n" + _infoRandomQuestionsSettings + "\n"
                  + " Found:\n" + _existingRandomQuestionsSettings);
        }
        // subjects: three required TEXT columns, with subjectGuid as the key.
        final HashMap<String, TableInfo.Column> _columnsSubjects = new HashMap<String, TableInfo.Column>(3);
        _columnsSubjects.put("subjectGuid", new TableInfo.Column("subjectGuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjects.put("subjectName", new TableInfo.Column("subjectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjects.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubjects = new TableInfo("subjects", _columnsSubjects, _foreignKeysSubjects, _indicesSubjects);
        final TableInfo _existingSubjects = TableInfo.read(_db, "subjects");
        if (!_infoSubjects.equals(_existingSubjects)) {
          return new RoomOpenHelper.ValidationResult(false, "subjects(iq.alkafeel.uims.teacher.domain.model.Subject).\n"
                  + " Expected:\n" + _infoSubjects + "\n"
                  + " Found:\n" + _existingSubjects);
        }
        // students: the three GUID columns carry key positions 1, 2 and 3, in the order
        // studentGuid, sectionGuid, subjectGuid.
        final HashMap<String, TableInfo.Column> _columnsStudents = new HashMap<String, TableInfo.Column>(5);
        _columnsStudents.put("studentGuid", new TableInfo.Column("studentGuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("studentCode", new TableInfo.Column("studentCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("studentFullName", new TableInfo.Column("studentFullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("sectionGuid", new TableInfo.Column("sectionGuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("subjectGuid", new TableInfo.Column("subjectGuid", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudents = new TableInfo("students", _columnsStudents, _foreignKeysStudents, _indicesStudents);
        final TableInfo _existingStudents = TableInfo.read(_db, "students");
        if (!_infoStudents.equals(_existingStudents)) {
          return new RoomOpenHelper.ValidationResult(false, "students(iq.alkafeel.uims.teacher.domain.model.Student).\n"
                  + " Expected:\n" + _infoStudents + "\n"
                  + " Found:\n" + _existingStudents);
        }
        // sections: guid is position 1 and subjectGuid position 2; the other eight columns are
        // required and outside the key.
        final HashMap<String, TableInfo.Column> _columnsSections = new HashMap<String, TableInfo.Column>(10);
        _columnsSections.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("sectionName", new TableInfo.Column("sectionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("stageGuid", new TableInfo.Column("stageGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("departmentGuid", new TableInfo.Column("departmentGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("departmentName", new TableInfo.Column("departmentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("stageName", new TableInfo.Column("stageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("studyName", new TableInfo.Column("studyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("subjectGuid", new TableInfo.Column("subjectGuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("subjectName", new TableInfo.Column("subjectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSections = new TableInfo("sections", _columnsSections, _foreignKeysSections, _indicesSections);
        final TableInfo _existingSections = TableInfo.read(_db, "sections");
        if (!_infoSections.equals(_existingSections)) {
          return new RoomOpenHelper.ValidationResult(false, "sections(iq.alkafeel.uims.teacher.domain.model.Section).\n"
                  + " Expected:\n" + _infoSections + "\n"
                  + " Found:\n" + _existingSections);
        }
        // student_degrees: 22 columns, with guid as the key, id as a required INTEGER at position
        // 0, and note as the single nullable column.
        final HashMap<String, TableInfo.Column> _columnsStudentDegrees = new HashMap<String, TableInfo.Column>(22);
        _columnsStudentDegrees.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("sessionGuid", new TableInfo.Column("sessionGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("studentGuid", new TableInfo.Column("studentGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("subjectGuid", new TableInfo.Column("subjectGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("subjectName", new TableInfo.Column("subjectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("studentCode", new TableInfo.Column("studentCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("sectionGuid", new TableInfo.Column("sectionGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("teacherGuid", new TableInfo.Column("teacherGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("teacherCode", new TableInfo.Column("teacherCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("teacherName", new TableInfo.Column("teacherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("examMonth", new TableInfo.Column("examMonth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("examDate", new TableInfo.Column("examDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("isDone", new TableInfo.Column("isDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("examType", new TableInfo.Column("examType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("examDegree", new TableInfo.Column("examDegree", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("sectionName", new TableInfo.Column("sectionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("stageName", new TableInfo.Column("stageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDegrees.put("departmentsName", new TableInfo.Column("departmentsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentDegrees = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentDegrees = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentDegrees = new TableInfo("student_degrees", _columnsStudentDegrees, _foreignKeysStudentDegrees, _indicesStudentDegrees);
        final TableInfo _existingStudentDegrees = TableInfo.read(_db, "student_degrees");
        if (!_infoStudentDegrees.equals(_existingStudentDegrees)) {
          return new RoomOpenHelper.ValidationResult(false, "student_degrees(iq.alkafeel.uims.teacher.domain.model.StudentDegree).\n"
                  + " Expected:\n" + _infoStudentDegrees + "\n"
                  + " Found:\n" + _existingStudentDegrees);
        }
        // degree_cards: sessionGuid is the sole key, and all 17 columns are flagged NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDegreeCards = new HashMap<String, TableInfo.Column>(17);
        _columnsDegreeCards.put("sessionGuid", new TableInfo.Column("sessionGuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegreeCards.put("subjectGuid", new TableInfo.Column("subjectGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegreeCards.put("sectionGuid", new TableInfo.Column("sectionGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegreeCards.put("subjectName", new TableInfo.Column("subjectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegreeCards.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegreeCards.put("teacherGuid", new TableInfo.Column("teacherGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegreeCards.put("teacherCode", new TableInfo.Column("teacherCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegreeCards.put("teacherName", new TableInfo.Column("teacherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegreeCards.put("examMonth", new TableInfo.Column("examMonth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegreeCards.put("examDate", new TableInfo.Column("examDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegreeCards.put("isDone", new TableInfo.Column("isDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegreeCards.put("examType", new TableInfo.Column("examType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegreeCards.put("sectionName", new TableInfo.Column("sectionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegreeCards.put("stageName", new TableInfo.Column("stageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegreeCards.put("studyName", new TableInfo.Column("studyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegreeCards.put("departmentsName", new TableInfo.Column("departmentsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegreeCards.put("studentCount", new TableInfo.Column("studentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDegreeCards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDegreeCards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDegreeCards = new TableInfo("degree_cards", _columnsDegreeCards, _foreignKeysDegreeCards, _indicesDegreeCards);
        final TableInfo _existingDegreeCards = TableInfo.read(_db, "degree_cards");
        if (!_infoDegreeCards.equals(_existingDegreeCards)) {
          return new RoomOpenHelper.ValidationResult(false, "degree_cards(iq.alkafeel.uims.teacher.domain.model.DegreeCard).\n"
                  + " Expected:\n" + _infoDegreeCards + "\n"
                  + " Found:\n" + _existingDegreeCards);
        }
        // student_exam_degrees: examGuid has key position 1 and studentGuid position 2, even
        // though studentGuid is the sixth column.
        final HashMap<String, TableInfo.Column> _columnsStudentExamDegrees = new HashMap<String, TableInfo.Column>(13);
        _columnsStudentExamDegrees.put("examGuid", new TableInfo.Column("examGuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentExamDegrees.put("studentStatus", new TableInfo.Column("studentStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentExamDegrees.put("degree", new TableInfo.Column("degree", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentExamDegrees.put("extraDegree", new TableInfo.Column("extraDegree", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentExamDegrees.put("extraDegreeNote", new TableInfo.Column("extraDegreeNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentExamDegrees.put("studentGuid", new TableInfo.Column("studentGuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentExamDegrees.put("studentName", new TableInfo.Column("studentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentExamDegrees.put("studentCode", new TableInfo.Column("studentCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentExamDegrees.put("questionsCount", new TableInfo.Column("questionsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentExamDegrees.put("questionsAnsweredCount", new TableInfo.Column("questionsAnsweredCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentExamDegrees.put("questionsNotAnsweredCount", new TableInfo.Column("questionsNotAnsweredCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentExamDegrees.put("enterDate", new TableInfo.Column("enterDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentExamDegrees.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentExamDegrees = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentExamDegrees = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentExamDegrees = new TableInfo("student_exam_degrees", _columnsStudentExamDegrees, _foreignKeysStudentExamDegrees, _indicesStudentExamDegrees);
        final TableInfo _existingStudentExamDegrees = TableInfo.read(_db, "student_exam_degrees");
        if (!_infoStudentExamDegrees.equals(_existingStudentExamDegrees)) {
          return new RoomOpenHelper.ValidationResult(false, "student_exam_degrees(iq.alkafeel.uims.teacher.domain.model.StudentExamDegree).\n"
                  + " Expected:\n" + _infoStudentExamDegrees + "\n"
                  + " Found:\n" + _existingStudentExamDegrees);
        }
        // guid is nullable at position 0, so SQLite puts no uniqueness on it; uniqueness comes
        // only from examGuid and studentGuid.
        final HashMap<String, TableInfo.Column> _columnsStudentExamExtraDegrees = new HashMap<String, TableInfo.Column>(7);
        _columnsStudentExamExtraDegrees.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentExamExtraDegrees.put("examGuid", new TableInfo.Column("examGuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentExamExtraDegrees.put("extraDegree", new TableInfo.Column("extraDegree", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentExamExtraDegrees.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentExamExtraDegrees.put("studentGuid", new TableInfo.Column("studentGuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentExamExtraDegrees.put("studentName", new TableInfo.Column("studentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentExamExtraDegrees.put("studentCode", new TableInfo.Column("studentCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentExamExtraDegrees = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentExamExtraDegrees = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentExamExtraDegrees = new TableInfo("student_exam_extra_degrees", _columnsStudentExamExtraDegrees, _foreignKeysStudentExamExtraDegrees, _indicesStudentExamExtraDegrees);
        final TableInfo _existingStudentExamExtraDegrees = TableInfo.read(_db, "student_exam_extra_degrees");
        if (!_infoStudentExamExtraDegrees.equals(_existingStudentExamExtraDegrees)) {
          return new RoomOpenHelper.ValidationResult(false, "student_exam_extra_degrees(iq.alkafeel.uims.teacher.domain.model.StudentExamExtraDegree).\n"
                  + " Expected:\n" + _infoStudentExamExtraDegrees + "\n"
                  + " Found:\n" + _existingStudentExamExtraDegrees);
        }
        final HashMap<String, TableInfo.Column> _columnsAttendance = new HashMap<String, TableInfo.Column>(10);
        // guid is nullable and outside the key; studentGuid (1), sectionGuid (2) and subjectGuid (3)
        // form the key, matching the CREATE.
        _columnsAttendance.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("studentGuid", new TableInfo.Column("studentGuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("studentCode", new TableInfo.Column("studentCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("studentName", new TableInfo.Column("studentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("studentGender", new TableInfo.Column("studentGender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // hoursCount is REAL and nullable, so a row may carry no hour count at all.
        _columnsAttendance.put("hoursCount", new TableInfo.Column("hoursCount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Map insertion order does not affect the comparison. subjectGuid is put before
        // sectionGuid, yet key positions 3 and 2 still place sectionGuid before subjectGuid, as in
        // the CREATE.
        _columnsAttendance.put("subjectGuid", new TableInfo.Column("subjectGuid", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendance.put("sectionGuid", new TableInfo.Column("sectionGuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendance = new TableInfo("attendance", _columnsAttendance, _foreignKeysAttendance, _indicesAttendance);
        final TableInfo _existingAttendance = TableInfo.read(_db, "attendance");
        if (!_infoAttendance.equals(_existingAttendance)) {
          return new RoomOpenHelper.ValidationResult(false, "attendance(iq.alkafeel.uims.teacher.data.databse.model.DbAttendance).\n"
                  + " Expected:\n" + _infoAttendance + "\n"
                  + " Found:\n" + _existingAttendance);
        }
        // Reached only when all fifteen tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing to restore after migrations: this schema creates none of the triggers that
      // onPreMigrate removes.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "b381df3256d2e400d167ff5f9480ab63", "9ef7de27510b79b577485a02fad75d45");
    // The configuration carries the file name from the Room configuration plus the callback above,
    // which is how the schema delegate gets invoked on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the database builder chooses the SQLite
    // implementation behind the returned helper, not this method.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that turns writes on the listed tables into observer notifications.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so every tracked
    // name is a real table from createAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the CREATE statements exactly, including the mixed-case
    // RandomQuestionsSettings. Writes to a table left out of this list raise no notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "exams","exam_questions","question_answers","student_answers","question_results","exam_students","RandomQuestionsSettings","subjects","students","sections","student_degrees","degree_cards","student_exam_degrees","student_exam_extra_degrees","attendance");
  }

  // Empties every entity table in one transaction, then compacts the file. Table definitions and
  // room_master_table stay.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries. The
    // deletes and VACUUM below can take long on a large file.
    super.assertNotMainThread();
    // Getting the writable database also runs create or migration if this is the first access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If setTransactionSuccessful is not reached, for instance because a DELETE throws,
      // endTransaction rolls back every delete. The tables are never left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `exams`");
      _db.execSQL("DELETE FROM `exam_questions`");
      _db.execSQL("DELETE FROM `question_answers`");
      _db.execSQL("DELETE FROM `student_answers`");
      _db.execSQL("DELETE FROM `question_results`");
      _db.execSQL("DELETE FROM `exam_students`");
      _db.execSQL("DELETE FROM `RandomQuestionsSettings`");
      _db.execSQL("DELETE FROM `subjects`");
      _db.execSQL("DELETE FROM `students`");
      _db.execSQL("DELETE FROM `sections`");
      _db.execSQL("DELETE FROM `student_degrees`");
      _db.execSQL("DELETE FROM `degree_cards`");
      _db.execSQL("DELETE FROM `student_exam_degrees`");
      _db.execSQL("DELETE FROM `student_exam_extra_degrees`");
      _db.execSQL("DELETE FROM `attendance`");
      // Marks the batch for commit. It is the last statement in the try, so it runs only after all
      // fifteen deletes succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. Being in finally, it closes the transaction even when a delete
      // throws.
      super.endTransaction();
      // A full WAL checkpoint moves committed pages back into the main file before VACUUM. The
      // cursor is closed at once because only the side effect matters. This also runs after a
      // failed delete, since it sits in finally.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller holds an outer transaction
      // the file is left uncompacted. Otherwise VACUUM rebuilds the file to release the space the
      // deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so Room can check
  // them against converters supplied to the builder. Each list comes from the matching DAO
  // implementation's static method.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SubjectsDao.class, SubjectsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SectionsDao.class, SectionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DegreesDao.class, DegreesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StudentsDao.class, StudentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttendanceDao.class, AttendanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExamsDao.class, ExamsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required: the set is empty and newly built on each call.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist, so a version change relies on migrations or fallback options
  // held in the DatabaseConfiguration. Arrays.asList() with no arguments yields an empty
  // fixed-size list.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Lazy initialization with a double check: the first call builds SubjectsDao_Impl bound to this
  // database, and later calls return that same instance. The unsynchronized read serves the common
  // case without locking.
  @Override
  public SubjectsDao getSubjectsDao() {
    if (_subjectsDao != null) {
      return _subjectsDao;
    } else {
      // Locks on this database instance, the monitor every DAO getter here uses, so concurrent
      // first calls to different getters also wait on one another.
      synchronized(this) {
        // Rechecked inside the lock because another thread may have built the DAO between the
        // first read and taking the monitor. Without the recheck, two instances could be built and
        // callers could end up holding different ones.
        if(_subjectsDao == null) {
          _subjectsDao = new SubjectsDao_Impl(this);
        }
        return _subjectsDao;
      }
    }
  }

  // Same lazy, double-checked pattern for the sections DAO, guarded by the same monitor.
  @Override
  public SectionsDao getSectionsDao() {
    if (_sectionsDao != null) {
      return _sectionsDao;
    } else {
      synchronized(this) {
        if(_sectionsDao == null) {
          _sectionsDao = new SectionsDao_Impl(this);
        }
        return _sectionsDao;
      }
    }
  }

  // Lazy builder for the degrees DAO, stored in _degreesDao; callers reach it only through this
  // method name.
  @Override
  public DegreesDao getDegreesDoa() {
    if (_degreesDao != null) {
      return _degreesDao;
    } else {
      synchronized(this) {
        if(_degreesDao == null) {
          _degreesDao = new DegreesDao_Impl(this);
        }
        return _degreesDao;
      }
    }
  }

  // Same lazy pattern for the students DAO; the first caller pays for construction.
  @Override
  public StudentsDao getStudentsDao() {
    if (_studentsDao != null) {
      return _studentsDao;
    } else {
      synchronized(this) {
        if(_studentsDao == null) {
          _studentsDao = new StudentsDao_Impl(this);
        }
        return _studentsDao;
      }
    }
  }

  // Same lazy pattern for the attendance DAO.
  @Override
  public AttendanceDao getAttendanceDao() {
    if (_attendanceDao != null) {
      return _attendanceDao;
    } else {
      synchronized(this) {
        if(_attendanceDao == null) {
          _attendanceDao = new AttendanceDao_Impl(this);
        }
        return _attendanceDao;
      }
    }
  }

  // Same lazy pattern for the exams DAO, which serves the exam, question, answer and result
  // tables' callers through one shared instance.
  @Override
  public ExamsDao getExamsDao() {
    if (_examsDao != null) {
      return _examsDao;
    } else {
      synchronized(this) {
        if(_examsDao == null) {
          _examsDao = new ExamsDao_Impl(this);
        }
        return _examsDao;
      }
    }
  }
}
